/*
 * Holds a signed-up user's record with providers, referral, roles and verification flags; only
 * freshchatId and userDetail may be null, and only phone is reassignable.
 */
package dalvobex.app.com.dalvobex.model.pojo.signup

data class ReturnSignup(
    val country: String,
    val deviceId: String,
    val freshchatId: String?,
    val email: String,
    val id: String,
    val name: String,
    var phone: String,
    val platform: String,
    val providers: List<Provider>,
    val pushToken: String,
    val userDetail: UserDetail?,
    val referral: Referral,
    val roles: List<String>,
    val emailVerified: Boolean,
    val verified: Boolean
)
