/*
 * Creates a GiftCardVM for the gift card info screen from three values read from providers at call
 * time: the activity, the App and a GiftCardRepository. Because the repository is taken from its
 * own provider, obtaining it happens within get, after the activity and App and before the
 * module's getGCVM runs. The constructor and create only keep references, and the static getGCVM
 * enforces a non-null result.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository;
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public final class GiftCardInfoActivityModule_GetGCVMFactory implements Factory<GiftCardVM> {
    private final GiftCardInfoActivityModule module;
    
    private final Provider<GiftCardInfoActivity> activityProvider;
    
    private final Provider<App> applicationProvider;
    
    private final Provider<GiftCardRepository> gcRepositoryProvider;

    public GiftCardInfoActivityModule_GetGCVMFactory(GiftCardInfoActivityModule module, Provider<GiftCardInfoActivity> activityProvider, Provider<App> applicationProvider, Provider<GiftCardRepository> gcRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.applicationProvider = applicationProvider;
        this.gcRepositoryProvider = gcRepositoryProvider;
    }

    @Override
    public GiftCardVM get() {
        return getGCVM(module, activityProvider.get(), applicationProvider.get(), gcRepositoryProvider.get());
    }

    public static GiftCardInfoActivityModule_GetGCVMFactory create(GiftCardInfoActivityModule module, Provider<GiftCardInfoActivity> activityProvider, Provider<App> applicationProvider, Provider<GiftCardRepository> gcRepositoryProvider) {
        return new GiftCardInfoActivityModule_GetGCVMFactory(module, activityProvider, applicationProvider, gcRepositoryProvider);
    }

    /**
     * The parameter order here is activity, app, repository, matching the module method. The null
     * check turns a null view model into an exception with the message below.
     */
    public static GiftCardVM getGCVM(GiftCardInfoActivityModule instance, GiftCardInfoActivity activity, App app, GiftCardRepository giftCardRepository) {
        return Preconditions.checkNotNull(instance.getGCVM(activity, app, giftCardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
