/*
 * Fills the dependency fields of a RestauDetailsActivity that it does not construct itself. The
 * three providers are kept as given by the constructor or create, and they are only asked for
 * values when injectMembers runs, so building this object resolves nothing. injectMembers first
 * hands the dispatching android injector to the shared AppCompat activity helper, then assigns the
 * adapter view model and the order body through the two static setters.
 */
package dalvobex.app.com.dalvobex.view.restau;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder;
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM;

public final class RestauDetailsActivity_MembersInjector implements MembersInjector<RestauDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RestauDetailsAdapterVM> restauDetailsAdapterVMProvider;

  private final Provider<BodyOrder> bodyOrderProvider;

  public RestauDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestauDetailsAdapterVM> restauDetailsAdapterVMProvider,
      Provider<BodyOrder> bodyOrderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.restauDetailsAdapterVMProvider = restauDetailsAdapterVMProvider;
    this.bodyOrderProvider = bodyOrderProvider;
  }

  public static MembersInjector<RestauDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestauDetailsAdapterVM> restauDetailsAdapterVMProvider,
      Provider<BodyOrder> bodyOrderProvider) {
    return new RestauDetailsActivity_MembersInjector(androidInjectorProvider, restauDetailsAdapterVMProvider, bodyOrderProvider);
  }

  @Override
  public void injectMembers(RestauDetailsActivity instance) {
    // The base-class injector is set before the activity's own fields, and each get() runs on
    // every call, so injecting the same activity again overwrites all three fields with whatever
    // the providers return then.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRestauDetailsAdapterVM(instance, restauDetailsAdapterVMProvider.get());
    injectBodyOrder(instance, bodyOrderProvider.get());
  }

  public static void injectRestauDetailsAdapterVM(RestauDetailsActivity instance,
      RestauDetailsAdapterVM restauDetailsAdapterVM) {
    // This is a direct field write, so restauDetailsAdapterVM in the activity must stay
    // non-private, and a null argument is stored as is.
    instance.restauDetailsAdapterVM = restauDetailsAdapterVM;
  }

  public static void injectBodyOrder(RestauDetailsActivity instance, BodyOrder bodyOrder) {
    instance.bodyOrder = bodyOrder;
  }
}
