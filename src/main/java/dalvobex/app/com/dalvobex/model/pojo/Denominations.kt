/*
 * Wraps a single whole-number amount; equal amounts give equal instances.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Denominations(val amount: Int)
