/*
 * Holds a balance, a transaction page or an error, each defaulting to null.
 */
package dalvobex.app.com.dalvobex.model.pojo.wallet

data class WalletBalance(
        val balance: Balance? = null,
        val walletTransaction: WalletTransaction? = null,
        val it: Throwable? = null
)
