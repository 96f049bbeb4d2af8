package dalvobex.app.com.dalvobex.model.utils

/**
 * Outcome of a request carried by a Resource.
 */
enum class Status {
    SUCCESS,
    ERROR
}
