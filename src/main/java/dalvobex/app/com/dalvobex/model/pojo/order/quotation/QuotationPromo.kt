/*
 * Holds one promotion's fields, nesting its Vendor and a QuotationPromoData that carries the
 * discount amount.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.quotation

import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor

/**
 * Every property defaults to null, and the validity dates stay plain strings that are not parsed
 * here.
 */
data class QuotationPromo(
    var vendor: Vendor? = null,
    var format: String? = null,
    var data: QuotationPromoData? = null,
    var bannerText: String? = null,
    var validUntil: String? = null,
    var description: String? = null,
    var discountType: String? = null,
    var id: Int? = null,
    var validFrom: String? = null,
    var title: String? = null,
    var type: String? = null,
    var priority: Int? = null
)
