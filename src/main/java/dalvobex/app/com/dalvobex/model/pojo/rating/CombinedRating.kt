/*
 * Pairs a driver rating with a merchant rating in one value.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class CombinedRating(
    val driverRating: DriverRating,
    val merchantRating: MerchantRating
)
