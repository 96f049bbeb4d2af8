/*
 * Promotion type names as read-only string constants on the annotation's companion object, read as
 * PromoType.BUY_X_TAKE_Y and so on; the annotation itself takes no parameters.
 */
package dalvobex.app.com.dalvobex.model.definition

annotation class PromoType {
    companion object {
        val FREE_DELIVERY = "FREE_DELIVERY"
        val BUY_X_TAKE_Y = "BUY_X_TAKE_Y"
        val DISCOUNT_ON_DELIVERY = "DISCOUNT_ON_DELIVERY"
        val DISCOUNT_ON_ITEMS = "DISCOUNT_ON_ITEMS"
        val FLAT_DELIVERY = "FREE_DELIVERY"
        val PERCENTAGE_DISCOUNT_ON_ITEMS = "PERCENTAGE_DISCOUNT_ON_ITEMS"
        val DISCOUNT_ON_SELECTED_ITEMS = "DISCOUNT_ON_SELECTED_ITEMS"
        val DELIVERY = "DELIVERY"
        val DISCOUNTS = "DISCOUNTS"
        val EXCLUSIVE_OFFERS = "EXCLUSIVE_OFFERS"
    }
}
