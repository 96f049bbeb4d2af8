/*
 * Pairs an exists flag with a name that may still be null when exists is true.
 */
package dalvobex.app.com.dalvobex.model.pojo.login

data class CheckMobile (
    val exists:Boolean,
    val name:String?)

//{"exists":true,"name":null}
