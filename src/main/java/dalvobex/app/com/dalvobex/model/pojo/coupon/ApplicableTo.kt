package dalvobex.app.com.dalvobex.model.pojo.coupon

/**
 * One target a coupon is limited to. Nothing reads its parts, so it holds no fields.
 */
class ApplicableTo
