/*
 * Groups a named choice with the Option entries it offers.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class Choice (
        val id: Int,
        val name: String,
        val options: List<Option>
)
