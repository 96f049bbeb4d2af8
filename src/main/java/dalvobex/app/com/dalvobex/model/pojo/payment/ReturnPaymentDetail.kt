/*
 * Holds ten values that are all nullable, so callers must null-check each before use.
 */
package dalvobex.app.com.dalvobex.model.pojo.payment

data class ReturnPaymentDetail(val id:String?,val country:String?,val maskedCard:String?, val validity:String? ,val brand:String?,val type: String?,val status: String?,val count: Int?,val primary:Boolean? ,val belowThresholdCountToday:Int?)
