/*
 * Supplies a GooglePlacesRepository by passing the App from its provider to
 * DeliveryAddressMapActivityModule.getGooglePlacesRepository and refusing a null result. get()
 * resolves the App provider and delegates to the static method, with no caching in the factory
 * itself.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository;

public final class DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory implements Factory<GooglePlacesRepository> {
  private final DeliveryAddressMapActivityModule module;

  private final Provider<App> applicationProvider;

  public DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory(
      DeliveryAddressMapActivityModule module,
      Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GooglePlacesRepository get() {
    // The App is fetched on each get(), and the factory never stores the repository it returns.
    return getGooglePlacesRepository(module, applicationProvider.get());
  }

  public static DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory create(
      DeliveryAddressMapActivityModule module,
      Provider<App> applicationProvider) {
    return new DeliveryAddressMapActivityModule_GetGooglePlacesRepositoryFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method yields null, so
   * callers never receive null.
   */
  public static GooglePlacesRepository getGooglePlacesRepository(
      DeliveryAddressMapActivityModule instance,
      App app) {
    return Preconditions.checkNotNull(
        instance.getGooglePlacesRepository(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
