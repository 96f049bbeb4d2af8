package dalvobex.app.com.dalvobex.repo.rating

import io.reactivex.Maybe
import dalvobex.app.com.dalvobex.model.pojo.rating.DriverRating
import dalvobex.app.com.dalvobex.model.pojo.rating.MerchantRating
import dalvobex.app.com.dalvobex.model.pojo.rating.Rating

/**
 * Rates the merchant or the driver of an order. Each request is made when the Maybe is subscribed.
 */
interface RatingRepository {

    fun rateMerchant(orderId: String, vendorId: String, rating: Rating): Maybe<MerchantRating>

    fun rateDriver(orderId: String, driverId: String, rating: Rating): Maybe<DriverRating>
}
