/*
 * Error record holding code, error, message, path, time and a Context value.
 */
package dalvobex.app.com.dalvobex.model.pojo.coupon

import dalvobex.app.com.dalvobex.model.pojo.Context

data class CouponCodeErr(
    val code: String,
    val context: Context,
    val error: String,
    val message: String,
    val path: String,
    val time: String
)
