/*
 * Wraps a single non-null Boolean, compared and hashed by value.
 */
package dalvobex.app.com.dalvobex.model.pojo.payment

data class Primary (val primary:Boolean)
