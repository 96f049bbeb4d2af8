/*
 * Supplies an OrderPlacedActivity with its base Android injector and a ShareListVM, each from a
 * provider kept since construction. injectMembers reads both once per call, base injector first;
 * injectShareListVM sets only the view model from the caller's value.
 */
package dalvobex.app.com.dalvobex.view.orders;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;

public final class OrderPlacedActivity_MembersInjector implements MembersInjector<OrderPlacedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * get() is called on each injectMembers call, with no result cached here.
   */
  private final Provider<ShareListVM> shareListVMProvider;

  public OrderPlacedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ShareListVM> shareListVMProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.shareListVMProvider = shareListVMProvider;
  }

  public static MembersInjector<OrderPlacedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ShareListVM> shareListVMProvider) { 
    return new OrderPlacedActivity_MembersInjector(androidInjectorProvider, shareListVMProvider);
  }

  @Override
  public void injectMembers(OrderPlacedActivity instance) {  
    // The base class is filled first; if this get() throws, shareListVM is not assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.shareListVM = shareListVMProvider.get();
  }

  /**
   * Leaves the Android injector untouched.
   */
  public static void injectShareListVM(OrderPlacedActivity instance, ShareListVM shareListVM) {  
    instance.shareListVM = shareListVM;
  }
}
