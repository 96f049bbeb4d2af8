/*
 * Holds a comment with a fractional score, unlike DriverRating's Int rating.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class Rating(
    val comment: String,
    val rating: Double
)
