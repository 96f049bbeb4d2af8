/*
 * Groups three non-null strings for a device: its id, name and platform.
 */
package dalvobex.app.com.dalvobex.model.pojo.login

data class DeviceDetails (val deviceId: String,
                          val name : String,
                          val platform : String)
