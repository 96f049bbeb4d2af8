package dalvobex.app.com.dalvobex.model.pojo.wallet

/**
 * The wallet's current balance in pesos.
 */
data class Balance(
    val balance: Double
)
