/*
 * Pairs a partner's id and ref with a Driver.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

/**
 * Every field is read-only and non-null.
 */
data class Partner(
    val id: String,
    val ref: String,
    val driver: Driver
)
