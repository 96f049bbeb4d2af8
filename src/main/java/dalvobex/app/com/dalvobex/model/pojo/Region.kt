/*
 * Bundles a country code and locale with Currency, Delivery and Order values.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Region (
    val countryCode: String,
    val defaultLocale: String,
    val currency: Currency,
    val delivery: Delivery,
    val order: Order
)
