/*
 * Carries a promotion's discount amount, which stays null until it is set.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.quotation

data class QuotationPromoData(
    var discountAmount: Double? = null
)
