/*
 * Holds a single non-null Boolean result and nothing else.
 */
package dalvobex.app.com.dalvobex.model.pojo.login

data class ReturnResetPassword(val result:Boolean)
