/*
 * Pairs a nullable login result with a nullable Throwable, so either may be absent.
 */
package dalvobex.app.com.dalvobex.model.pojo.login

data class ReturnLoginWrap(val returnLogin : ReturnLogin?,
                           val returnError : Throwable?)
