/*
 * Wraps a non-null list whose ReturnPaymentDetail elements are themselves non-null.
 */
package dalvobex.app.com.dalvobex.model.pojo.payment

data class ReturnPaymentDetailList(val paymentDetailList: List<ReturnPaymentDetail>)
