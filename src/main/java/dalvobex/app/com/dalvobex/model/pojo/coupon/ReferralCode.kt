/*
 * Immutable value that pairs an id with two flags; equality compares all three fields.
 */
package dalvobex.app.com.dalvobex.model.pojo.coupon

data class ReferralCode(
    val id: String,
    val enabled: Boolean,
    val autoRedeemable: Boolean
)
