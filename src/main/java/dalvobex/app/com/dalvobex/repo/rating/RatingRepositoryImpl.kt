/*
 * Implements RatingRepository by handing each call straight to an ApiService built from the
 * Retrofit named "dalvobex". No mapping or caching happens here, so callers get the service's own
 * Maybe.
 */
package dalvobex.app.com.dalvobex.repo.rating

import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.rating.DriverRating
import dalvobex.app.com.dalvobex.model.pojo.rating.MerchantRating
import dalvobex.app.com.dalvobex.model.pojo.rating.Rating

/**
 * Calls the backend's rating endpoints through the app's own Retrofit.
 */
class RatingRepositoryImpl @Inject constructor(@Named("dalvobex") retrofit: Retrofit) : RatingRepository {

    /**
     * Created once per repository, at construction.
     */
    private val apiService: ApiService = retrofit.create(ApiService::class.java)

    override fun rateMerchant(orderId: String, vendorId: String, rating: Rating): Maybe<MerchantRating> =
        apiService.rateMerchant(orderId, vendorId, rating)

    override fun rateDriver(orderId: String, driverId: String, rating: Rating): Maybe<DriverRating> =
        apiService.rateDriver(orderId, driverId, rating)
}
