/*
 * Immutable holder of three non-null strings, compared and hashed by value.
 */
package dalvobex.app.com.dalvobex.model.pojo.payment

data class ResponsePayment(val paymentId:String,val type:String,val invoiceNo:String)
