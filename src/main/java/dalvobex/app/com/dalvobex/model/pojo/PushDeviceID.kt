/*
 * Wraps one device ID string; equality and hashing follow that string alone.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class PushDeviceID(val deviceID: String)
