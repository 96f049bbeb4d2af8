/*
 * Immutable snapshot of position, bearing and speed as doubles, tagged with a user id string.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class LocationUpdate(val bearing: Double, val latitude: Double,
                            val longitude: Double, val speed: Double, val userId: String)
