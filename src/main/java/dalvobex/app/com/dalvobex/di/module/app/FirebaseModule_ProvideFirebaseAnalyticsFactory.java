/*
 * Supplies FirebaseAnalytics from the module's provideFirebaseAnalytics method, which takes the
 * App instance as its argument. get resolves App from its provider on each call and passes it
 * through a static helper that rejects a null result.
 */
package dalvobex.app.com.dalvobex.di.module.app;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.App;

public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  private final Provider<App> appProvider;

  public FirebaseModule_ProvideFirebaseAnalyticsFactory(
      FirebaseModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // No FirebaseAnalytics is stored here, so each call asks the module again with the App the
    // provider yields.
    return provideFirebaseAnalytics(module, appProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsFactory create(
      FirebaseModule module, Provider<App> appProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule instance, App app) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
