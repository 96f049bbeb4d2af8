package dalvobex.app.com.dalvobex.model.utils

/**
 * A result with its status: data on SUCCESS, message on ERROR.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?)
