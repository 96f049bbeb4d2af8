package dalvobex.app.com.dalvobex.ui.ratings

/**
 * One improvement option of a rating; selected is changed in place by RatingsOptionsListAdapter.
 */
data class RatingsOptionViewModel(
    val id: Int,
    val title: String,
    var selected: Boolean?
)
