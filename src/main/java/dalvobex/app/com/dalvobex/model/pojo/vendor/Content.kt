/*
 * Holds one vendor's record: location, opening state, timing, payment and discount options, fees,
 * categories, groups, menus and three promo lists. Menus, delivery radius, establishment type,
 * lastItem and the fee fields are var, so they can be reassigned after construction. The rest are
 * val, though the categories and groups ArrayLists can still change in place.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.vendor.group.VendorGroup

/**
 * As a data class, its equals, hashCode and copy use every constructor property, including the var
 * ones. Reassigning menus or a fee therefore changes equality. lastItem defaults to false and is
 * the only parameter a caller may omit.
 */
data class Content(
        val address: String,
        val addressDetail: String,
        val bufferTime: Int,
        val categories: ArrayList<Category>,
        val description: String,
        val groups: ArrayList<VendorGroup>,
        val id: Int,
        val image: String?,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        val branch: String?,
        val open: Boolean,
        val openAt: String,
        val operationMode: String,
        val partnershipMode: String?,
        var deliverRadius : Double?,
        val phone: String,
        val placeId: String,
        val preparationTime: Int,
        val onlinePaymentAllowed: Boolean?,
        val walletPaymentAllowed: Boolean?,
        val estimatedPreparationTime: Int?,
        val discountUnit: String?,
        val discountAmount: Double?,
        var menus: List<Menu>,
        val rating: Double,
        var minimumOrderAmount: Double?,
        var minimumOrderFee: Double?,
        var markupPercentage: Int?,
        var purchaseFee: Double?,
        var establishmentType: String,
        val promos: List<Promo>?,
        val deliveryPromos: List<Promo>?,
        val otherPromos: List<Promo>?,
        var lastItem: Boolean = false
)
