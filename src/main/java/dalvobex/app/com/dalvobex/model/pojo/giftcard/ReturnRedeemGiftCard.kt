package dalvobex.app.com.dalvobex.model.pojo.giftcard

/**
 * The answer to a gift-card redemption. Only its arrival (success) is read, so it holds no
 * fields.
 */
class ReturnRedeemGiftCard
