package dalvobex.app.com.dalvobex.model.pojo.vendor.promo

import dalvobex.app.com.dalvobex.model.pojo.vendor.Pageable
import dalvobex.app.com.dalvobex.model.pojo.vendor.Promo
import dalvobex.app.com.dalvobex.model.pojo.vendor.Sort

/**
 * One page of a vendor's promos; number is zero-based.
 */
data class PromoVendor(
    val content: List<Promo>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort,
    val totalElements: Int,
    val totalPages: Int
)
