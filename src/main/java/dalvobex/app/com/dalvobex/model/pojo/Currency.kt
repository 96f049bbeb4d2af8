/*
 * Immutable value pairing a currency symbol with its code string.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Currency(val symbol: String, val code: String)
