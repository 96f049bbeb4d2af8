/*
 * Supplies a GiftCardRepository for the gift card dashboard by passing the App and the
 * GiftCardDashboardActivity, each taken from its provider, to GiftCardModule's
 * getGiftCardRepository. The factory stores only the module and providers. Every get call reads
 * both providers again and calls the module again.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity;

public final class GiftCardModule_GetGiftCardRepositoryFactory implements Factory<GiftCardRepository> {
    private final GiftCardModule module;

    private final Provider<App> appProvider;

    private final Provider<GiftCardDashboardActivity> activityProvider;

    public GiftCardModule_GetGiftCardRepositoryFactory(GiftCardModule module, Provider<App> appProvider, Provider<GiftCardDashboardActivity> activityProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public GiftCardRepository get() {
        return getGiftCardRepository(module, appProvider.get(), activityProvider.get());
    }

    public static GiftCardModule_GetGiftCardRepositoryFactory create(GiftCardModule module, Provider<App> appProvider, Provider<GiftCardDashboardActivity> activityProvider) {
        return new GiftCardModule_GetGiftCardRepositoryFactory(module, appProvider, activityProvider);
    }

    /**
     * Static so the null-checked module call can be made without a factory. A null repository from
     * the module raises an exception with the message below rather than reaching the caller.
     */
    public static GiftCardRepository getGiftCardRepository(GiftCardModule instance, App app, GiftCardDashboardActivity activity) {
        return Preconditions.checkNotNull(instance.getGiftCardRepository(app, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
