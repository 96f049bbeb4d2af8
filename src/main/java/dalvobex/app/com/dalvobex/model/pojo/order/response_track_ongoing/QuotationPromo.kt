package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

/**
 * The quotation part of a QuotationOrder: the user's coupon id as promo, and the payment method.
 */
data class QuotationPromo(
    var promo: String? = null,
    var paymentMethod: String? = null
)
