package dalvobex.app.com.dalvobex.model.pojo.payment

/**
 * The card chosen for an order, by its payment-detail id. method.card carries the CVV the user
 * enters before a card order is placed.
 */
data class Payment(val id: String?) {
    val method = Method()

    class Method {
        var card: String? = null
        val cvv: String get() = card ?: ""
    }
}
