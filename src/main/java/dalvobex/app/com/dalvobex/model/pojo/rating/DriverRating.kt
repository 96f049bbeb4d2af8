/*
 * Carries one driver's rating record: whole-number score, comment, phone, coordinates and update
 * time.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class DriverRating(
    val comment: String,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val phone: String,
    val rating: Int,
    val updatedAt: String
)
