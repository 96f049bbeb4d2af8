/*
 * Holds user details; only walletActive can be reassigned or null.
 */
package dalvobex.app.com.dalvobex.model.pojo.signup

data class UserDetail(
    val autoAccept: Boolean,
    val driverVehicleType: String,
    val driverWalletBalance: Double,
    val ftu: Boolean,
    val id: Int,
    val temporaryRole: String,
    var walletActive: Boolean?
)
