package dalvobex.app.com.dalvobex.model.pojo

/**
 * The backend's error body (code, context, error, message, path, time), the same shape as
 * UpdateMobileError.
 */
typealias ReturnError = UpdateMobileError
