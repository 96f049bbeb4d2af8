/*
 * Supplies RatingsViewModel objects: get asks the ConfigurationHelper provider for a value on
 * every call and hands it to newInstance, which constructs a new view model each time.
 */
package dalvobex.app.com.dalvobex.features.ratings;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper;

public final class RatingsViewModel_Factory implements Factory<RatingsViewModel> {
  private final Provider<ConfigurationHelper> configurationHelperProvider;

  public RatingsViewModel_Factory(Provider<ConfigurationHelper> configurationHelperProvider) {
    this.configurationHelperProvider = configurationHelperProvider;
  }

  @Override
  public RatingsViewModel get() {
    return newInstance(configurationHelperProvider.get());
  }

  public static RatingsViewModel_Factory create(
      Provider<ConfigurationHelper> configurationHelperProvider) {
    return new RatingsViewModel_Factory(configurationHelperProvider);
  }

  /**
   * Static so code already holding a ConfigurationHelper can build the view model without a
   * Provider; no instance is cached or reused.
   */
  public static RatingsViewModel newInstance(ConfigurationHelper configurationHelper) {
    return new RatingsViewModel(configurationHelper);
  }
}
