/*
 * Fills the location members of BaseMapActivity for any data-binding type B. The base class first
 * receives its Android injector, then a FusedLocationProviderClient and a LocationRequest are
 * taken from their providers and written to the activity's fields. The type parameter is only
 * passed through, so the same injector shape serves every binding subclass.
 */
package dalvobex.app.com.dalvobex.view.genericview;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseMapActivity_MembersInjector<B extends ViewDataBinding>
    implements MembersInjector<BaseMapActivity<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  public BaseMapActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<LocationRequest> locationRequestProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  /**
   * Generic so the caller fixes B where it asks for the injector; the three providers themselves
   * do not depend on B.
   */
  public static <B extends ViewDataBinding> MembersInjector<BaseMapActivity<B>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<LocationRequest> locationRequestProvider) {
    return new BaseMapActivity_MembersInjector<B>(androidInjectorProvider, fusedLocationProviderClientProvider, locationRequestProvider);
  }

  @Override
  public void injectMembers(BaseMapActivity<B> instance) {
    // Order matters only on failure: if a provider throws, the members after it are left unset.
    // Each call reads every provider afresh, so a second injection replaces both location members
    // with whatever the providers return then.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectLocationRequest(instance, locationRequestProvider.get());
  }

  /**
   * Writes the field directly, so fusedLocationProviderClient and locationRequest must stay
   * visible to this package; a null value is stored without complaint.
   */
  public static <B extends ViewDataBinding> void injectFusedLocationProviderClient(
      BaseMapActivity<B> instance, FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  public static <B extends ViewDataBinding> void injectLocationRequest(
      BaseMapActivity<B> instance, LocationRequest locationRequest) {
    instance.locationRequest = locationRequest;
  }
}
