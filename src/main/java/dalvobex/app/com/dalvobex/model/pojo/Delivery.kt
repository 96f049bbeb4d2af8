/*
 * Field names carry the units: buffer in whole seconds, speed in meters per second.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Delivery(val bufferTimeInSecond: Int, val speedPerSecondInMeters: Double)
