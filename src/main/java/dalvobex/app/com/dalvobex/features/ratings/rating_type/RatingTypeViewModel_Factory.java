/*
 * Supplies RatingTypeViewModel objects: get asks the RatingRepository provider for a value on
 * every call and hands it to newInstance, which constructs a new view model each time.
 */
package dalvobex.app.com.dalvobex.features.ratings.rating_type;

import dagger.internal.Factory;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.repo.rating.RatingRepository;

public final class RatingTypeViewModel_Factory implements Factory<RatingTypeViewModel> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  public RatingTypeViewModel_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public RatingTypeViewModel get() {
    return newInstance(ratingRepositoryProvider.get());
  }

  public static RatingTypeViewModel_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new RatingTypeViewModel_Factory(ratingRepositoryProvider);
  }

  /**
   * Static so code already holding a RatingRepository can build the view model without a Provider;
   * no instance is cached or reused.
   */
  public static RatingTypeViewModel newInstance(RatingRepository ratingRepository) {
    return new RatingTypeViewModel(ratingRepository);
  }
}
