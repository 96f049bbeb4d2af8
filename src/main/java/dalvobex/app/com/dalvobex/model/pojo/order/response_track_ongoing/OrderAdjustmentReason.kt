/*
 * Gives a list of reason items its own type while adding no members.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

class OrderAdjustmentReason : ArrayList<OrderAdjustmentReasonItem>()
