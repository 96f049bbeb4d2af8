/*
 * Describes one coupon as a mutable data class; every field is nullable and defaults to null, so
 * it can be built with no arguments and filled in later.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.quotation

data class Coupon(
	var validityType: String?=null,
	var applicableType: String?=null,
	var discountUnit: String?=null,
	var description: String?=null,
	var discount: Double?=null,
	var minPurchase: Double?=null,
	var validUntil: String?=null,
	var discountType: String?=null,
	var applicableTo: List<Any>?=null,
	var id: Int?=null,
	var validFrom: String?=null,
	var title: String?=null
)
