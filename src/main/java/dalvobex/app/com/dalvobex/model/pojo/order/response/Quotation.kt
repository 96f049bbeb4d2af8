/*
 * Holds an order's price breakdown as plain values, with currency and payment method carried
 * alongside the amounts.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

import dalvobex.app.com.dalvobex.model.pojo.order.quotation.QuotationPromo
import dalvobex.app.com.dalvobex.model.pojo.order.quotation.QuotationUserCoupon

/**
 * Only promo and userCoupon default to null; the other nullable charges must still be passed
 * explicitly, even as null.
 */
data class Quotation(
    val delivery: Double,
    val items: Double,
    val total: Double,
    val itemsDiscount: Double,
    val totalDiscount: Double?,
    val currencySymbol: String,
    val currencyCode: String,
    val paymentMethod: String,
    val minimumCharge: Double?,
    val totalMarkup: Double?,
    val purchaseFee: Double?,
    val promo: QuotationPromo? = null,
    val userCoupon: QuotationUserCoupon? = null
)
