/*
 * Holds an order's timeline, with one string for each order status from creation to completion.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

/**
 * All twelve fields are non-null, so every status needs a value when an instance is built.
 */
data class Timeline(
    val CREATED: String,
    val PENDING_ONLINE_PAYMENT: String,
    val PICKED_UP: String,
    val ACCEPTED_BY_PARTNER: String,
    val ACCEPTED_BY_VENDOR: String,
    val EXPIRED_FOR_PARTNER: String,
    val EXPIRED_FOR_VENDOR: String,
    val REJECTED_BY_VENDOR: String,
    val REJECTED_BY_PARTNER: String,
    val CANCELED: String,
    val CANCELED_BY_USER: String,
    val COMPLETED: String
)
