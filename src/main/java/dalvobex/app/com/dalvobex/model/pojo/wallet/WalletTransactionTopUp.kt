/*
 * Pairs a top-up amount with its type string.
 */
package dalvobex.app.com.dalvobex.model.pojo.wallet

data class WalletTransactionTopUp(
        val amount: Double,
        val type: String
)
