/*
 * Wallet transaction type names; TOP_UP is the only one, held as a mutable string.
 */
package dalvobex.app.com.dalvobex.model.definition

annotation class WalletTransactionType {
    companion object {
        var TOP_UP = "TOP_UP"
    }
}
