/*
 * Immutable set of order settings: integer timings, a purchase limit and a default service type
 * string.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Order(val autoCancelTimeWhenAcceptedByPartner: Int,
                 val autoCancelTimeWhenCreated: Int,
                 val defaultServiceType: String,
                 val maxPurchaseAmount: Int,
                 val pendingNotificationCallTime: Int)
