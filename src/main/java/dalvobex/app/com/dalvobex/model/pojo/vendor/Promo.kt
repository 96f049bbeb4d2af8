/*
 * Promotion record combining optional numeric terms, validity dates, its PromoGroup and banner
 * text.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

import dalvobex.app.com.dalvobex.model.pojo.vendor.promo.PromoGroup

/**
 * totalElements is the only mutable field and defaults to zero; data and image may be null.
 */
data class Promo(
    val createdAt: String,
    val data: Data?,
    val description: String,
    val format: String,
    val id: Int,
    val image: String?,
    val title: String,
    val type: String,
    val validFrom: String,
    val validUntil: String,
    var totalElements: Int = 0,
    val group: PromoGroup,
    val bannerText : String
)
