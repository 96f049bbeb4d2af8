/*
 * Pairs a quantity with a Coupon object and a separate couponId; nothing here keeps the two
 * consistent.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.quotation

data class CouponsItem(
	var quantity: Int?=null,
	var coupon: Coupon?=null,
	var couponId: Int?=null
)
