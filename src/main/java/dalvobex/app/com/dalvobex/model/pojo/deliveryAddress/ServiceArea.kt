/*
 * Wraps a single boolean result; two instances with equal results compare equal.
 */
package dalvobex.app.com.dalvobex.model.pojo.deliveryAddress

data class ServiceArea(
    val result: Boolean
)
