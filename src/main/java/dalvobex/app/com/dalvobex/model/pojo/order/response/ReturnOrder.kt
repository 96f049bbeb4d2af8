/*
 * Gathers one order's full state as returned data, nesting its timeline, vendors, optional driver,
 * delivery time, Quotation pricing and optional adjustment and payment records.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.OrderAdjustment
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.OrderAdjustmentReason
import dalvobex.app.com.dalvobex.model.pojo.payment.ResponsePayment

/**
 * status is the only var, so it can change in place without copy(); every other field is fixed
 * once the instance is built.
 */
data class ReturnOrder(
    val id: Int,
    val createdAt: String,
    val country: String,
    val timeline: Timeline,
    val vendors: List<Vendor>,
    val driver: Driver?,
    val deliverAt: DeliverAt,
    var status: String,
    val quotation: Quotation,
    val eta: String,
    val remarks: String,
    val surgeEtaMultiplier: Double,
    val time: String,
    val adjustment: OrderAdjustment?,
    val reasons: OrderAdjustmentReason?,
    val establishmentType: String,
    val payment: ResponsePayment?
)
