/*
 * Builds the dashboard's GiftCardVM by giving GiftCardModule's getGiftCardVM the activity, the App
 * and a GiftCardRepository, each read from its provider when get runs. The repository provider is
 * queried last, after the activity and App, so any work done to obtain the repository happens
 * inside this call just before the view model is made. The constructor and create hold references
 * only, and the static method ensures no null view model is handed out.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public final class GiftCardModule_GetGiftCardVMFactory implements Factory<GiftCardVM> {
    private final GiftCardModule module;
    
    private final Provider<GiftCardDashboardActivity> activityProvider;
    
    private final Provider<App> applicationProvider;
    
    private final Provider<GiftCardRepository> giftCardRepositoryProvider;

    public GiftCardModule_GetGiftCardVMFactory(GiftCardModule module, Provider<GiftCardDashboardActivity> activityProvider, Provider<App> applicationProvider, Provider<GiftCardRepository> giftCardRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.applicationProvider = applicationProvider;
        this.giftCardRepositoryProvider = giftCardRepositoryProvider;
    }

    /**
     * Every request makes a new call to the module and this class caches nothing, so whether
     * repeated calls give the same view model depends on the module.
     */
    @Override
    public GiftCardVM get() {
        return getGiftCardVM(module, activityProvider.get(), applicationProvider.get(), giftCardRepositoryProvider.get());
    }

    public static GiftCardModule_GetGiftCardVMFactory create(GiftCardModule module, Provider<GiftCardDashboardActivity> activityProvider, Provider<App> applicationProvider, Provider<GiftCardRepository> giftCardRepositoryProvider) {
        return new GiftCardModule_GetGiftCardVMFactory(module, activityProvider, applicationProvider, giftCardRepositoryProvider);
    }

    public static GiftCardVM getGiftCardVM(GiftCardModule instance, GiftCardDashboardActivity activity, App application, GiftCardRepository giftCardRepository) {
        return Preconditions.checkNotNull(instance.getGiftCardVM(activity, application, giftCardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
