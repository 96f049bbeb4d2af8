package dalvobex.app.com.dalvobex.model.pojo.wallet

/**
 * What the payment page sends back through the JavaScript bridge: whether the payment went
 * through.
 */
data class TransactionResponse(
    val status: Boolean
)
