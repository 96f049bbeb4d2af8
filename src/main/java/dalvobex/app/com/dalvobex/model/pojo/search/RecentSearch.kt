/*
 * Pairs a search text with its user id, record id and time string.
 */
package dalvobex.app.com.dalvobex.model.pojo.search

data class RecentSearch(
    val id : Int,
    val userId : String,
    val searchText : String,
    val time : String
)
