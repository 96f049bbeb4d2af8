package dalvobex.app.com.dalvobex.model.pojo.coupon

/**
 * One page of the user's coupons; number is zero-based.
 */
data class Coupon(
    val content: List<Content>,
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
