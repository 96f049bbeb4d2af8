/*
 * Bundles token fields, an Int expiry, error strings and a Throwable; every field is non-null, so
 * each must be supplied.
 */
package dalvobex.app.com.dalvobex.model.pojo.login

data class ReturnLogin(val access_token:String,
                       val token_type:String,
                       val refresh_token:String,
                       val expires_in:Int,
                       val scope:String,
                       val error:String,
                       val error_desc:String,
                       val throwable: Throwable)
