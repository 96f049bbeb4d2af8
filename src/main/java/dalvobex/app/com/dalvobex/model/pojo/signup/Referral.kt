/*
 * Pairs a referral code string with a user id string; neither may be null.
 */
package dalvobex.app.com.dalvobex.model.pojo.signup

data class Referral(
    val code: String,
    val userId: String
)
