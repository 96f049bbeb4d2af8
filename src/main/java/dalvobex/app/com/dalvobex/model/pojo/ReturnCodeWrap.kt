/*
 * Pairs an optional verification result with an optional Throwable; either may be null.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class ReturnCodeWrap (
    val returnCodeVerification: ReturnCodeVerification?,
    val returnError: Throwable?
)
