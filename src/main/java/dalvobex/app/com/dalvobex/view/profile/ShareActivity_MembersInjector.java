/*
 * Supplies a ShareActivity with its Android injector and a ShareListVM, fetching each from a
 * stored provider when injectMembers runs and writing it into the activity.
 */
package dalvobex.app.com.dalvobex.view.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShareListVM> shareListVMProvider;

  public ShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShareListVM> shareListVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.shareListVMProvider = shareListVMProvider;
  }

  /**
   * Static factory equivalent to the public constructor; it adds no caching of its own, so every
   * injectMembers call still reaches the providers.
   */
  public static MembersInjector<ShareActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShareListVM> shareListVMProvider) {
    return new ShareActivity_MembersInjector(androidInjectorProvider, shareListVMProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectShareListVM(instance, shareListVMProvider.get());
  }

  /**
   * Sets only the view model field, leaving the Android injector as it was; a null shareListVM is
   * stored without complaint.
   */
  public static void injectShareListVM(ShareActivity instance, ShareListVM shareListVM) {
    instance.shareListVM = shareListVM;
  }
}
