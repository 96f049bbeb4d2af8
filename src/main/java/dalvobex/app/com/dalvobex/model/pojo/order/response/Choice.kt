/*
 * Holds one choice from an order response, together with the list of options it offers.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

import java.util.ArrayList

/**
 * Only image and description may be null.
 */
data class Choice(
        val id: Int,
        val name: String,
        val image: String?,
        val description: String?,
        val available: Boolean,
        val minimumQuantity: Int,
        val options: ArrayList<Option>
)
