/*
 * Builds RatingRepositoryImpl objects for Dagger. Each get() asks the held provider for a Retrofit
 * and passes it to a new repository.
 */
package dalvobex.app.com.dalvobex.repo.rating;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public RatingRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    // Whether every repository gets the same Retrofit depends on the provider's scope, not on this
    // factory.
    return newInstance(retrofitProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RatingRepositoryImpl_Factory(retrofitProvider);
  }

  public static RatingRepositoryImpl newInstance(Retrofit retrofit) {
    return new RatingRepositoryImpl(retrofit);
  }
}
