/*
 * Groups coupon entries under one code with its validity, limit and redemption flags; every field
 * is nullable and defaults to null.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.quotation

data class CouponCode(
	var coupons: List<CouponsItem>?=null,
	var redeemType: String?=null,
	var limit: Int?=null,
	var validUntil: String?=null,
	var id: String?=null,
	var validFrom: String?=null,
	var enabled: Boolean?=null,
	var autoRedeemable: Boolean?=null
)
