/*
 * Carries one flag telling whether the wallet is active.
 */
package dalvobex.app.com.dalvobex.model.pojo.wallet

data class WalletStatus(
        val walletActive: Boolean
)
