/*
 * Payment result with two codes that may be null and a required Boolean status.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class PaymentResponse(val channel_response_code: String?, val payment_code: String?,
                           val status: Boolean)
