/*
 * Holds one set item in an order response, with its price, optional discounted price, quantity,
 * limits, remarks and choices.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

import java.util.ArrayList

/**
 * Every field except description and available is var, so it can be reassigned after construction.
 */
data class Set(
    var id: Int,
    var name: String,
    var price: Double,
    var discountedPrice: Double?,
    val description: String?,
    var image: String?,
    var quantity: Int,
    var remarks: String?,
    var maximumQuantity: Int?,
    var applicableTo: String?,
    var choices: ArrayList<Choice>?,
    val available: Boolean?
)
