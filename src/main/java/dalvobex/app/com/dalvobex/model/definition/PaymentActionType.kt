/*
 * Payment action kinds as string constants on the annotation's companion object; each value
 * matches its name.
 */
package dalvobex.app.com.dalvobex.model.definition

annotation class PaymentActionType {
    companion object {
        var USER_ORDER = "USER_ORDER"
        var USER_TOP_UP = "USER_TOP_UP"
        var USER_GIFT_CARD_PURCHASE = "USER_GIFT_CARD_PURCHASE"
    }
}
