/*
 * Supplies a GiftCardRepository for the gift card info screen. get fetches the App and the
 * GiftCardInfoActivity from their providers and passes them to the module's getGCRepo. The factory
 * only stores the module and providers, so no repository exists until get runs.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity;

public final class GiftCardInfoActivityModule_GetGCRepoFactory implements Factory<GiftCardRepository> {
    private final GiftCardInfoActivityModule module;

    private final Provider<App> appProvider;

    private final Provider<GiftCardInfoActivity> activityProvider;

    public GiftCardInfoActivityModule_GetGCRepoFactory(GiftCardInfoActivityModule module, Provider<App> appProvider, Provider<GiftCardInfoActivity> activityProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public GiftCardRepository get() {
        return getGCRepo(module, appProvider.get(), activityProvider.get());
    }

    public static GiftCardInfoActivityModule_GetGCRepoFactory create(GiftCardInfoActivityModule module, Provider<App> appProvider, Provider<GiftCardInfoActivity> activityProvider) {
        return new GiftCardInfoActivityModule_GetGCRepoFactory(module, appProvider, activityProvider);
    }

    /**
     * Wraps the module call in a null check: if getGCRepo returns null, an exception with the
     * message below is thrown, so consumers can rely on a non-null repository.
     */
    public static GiftCardRepository getGCRepo(GiftCardInfoActivityModule instance, App app, GiftCardInfoActivity activity) {
        return Preconditions.checkNotNull(instance.getGCRepo(app, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
