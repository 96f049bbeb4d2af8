package dalvobex.app.com.dalvobex.model.pojo.vendor.promo

/**
 * The group a promo belongs to; id is DELIVERY, DISCOUNTS or EXCLUSIVE_OFFERS.
 */
data class PromoGroup(
    val id: String
)
