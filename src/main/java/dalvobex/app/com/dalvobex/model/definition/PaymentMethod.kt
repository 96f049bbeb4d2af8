/*
 * Payment method names as mutable string constants on the annotation's companion object.
 */
package dalvobex.app.com.dalvobex.model.definition

annotation class PaymentMethod {
    companion object {
        var CASH = "CASH"
        var ONLINE = "ONLINE"
        var WALLET = "WALLET"
        var GCASH = "GCASH"
    }
}
