/*
 * Immutable holder of four non-null strings and one non-null Boolean, compared by value.
 */
package dalvobex.app.com.dalvobex.model.pojo.payment

data class AddCard(val card:String,val validity:String,val ccv:String,val type:String,val primary:Boolean)
