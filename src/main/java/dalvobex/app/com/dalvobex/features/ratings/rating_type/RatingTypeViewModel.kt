/*
 * Holds a rating screen's state as LiveData: the rating model, the comment text, a star rating
 * that starts at zero, and the improvement options the user can pick. Two fixed option lists, one
 * for merchants and one for drivers, are available to fill that list. Selections go through
 * updateRatingImprovementList, which keeps at most one option selected, and
 * hasSelectedImprovementOption reads the result.
 */
package dalvobex.app.com.dalvobex.features.ratings.rating_type

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import dalvobex.app.com.dalvobex.features.root.RootViewModel
import dalvobex.app.com.dalvobex.model.domain.RatingModel
import dalvobex.app.com.dalvobex.repo.rating.RatingRepository
import dalvobex.app.com.dalvobex.ui.ratings.RatingsOptionViewModel

class RatingTypeViewModel @Inject constructor(
        private val ratingRepository: RatingRepository
) : RootViewModel<RatingTypeView>() {

    companion object {
        const val MAX_COMMENT_CHARS = 180
        const val MAX_RATING_STARS = 5
        const val STEPS_RATING_STARS = 1
    }

    val ratingModel: MutableLiveData<RatingModel> = MutableLiveData()
    val commentText: MutableLiveData<String> = MutableLiveData()
    val currentRating: MutableLiveData<Float> = MutableLiveData<Float>(0f)
    val ratingImprovementOptionList: MutableLiveData<List<RatingsOptionViewModel>> = MutableLiveData()

    val merchantOptions = listOf(
            RatingsOptionViewModel(1, "Prices", false),
            RatingsOptionViewModel(2, "Menu options", false),
            RatingsOptionViewModel(3, "Items in stock", false),
            RatingsOptionViewModel(4, "Cooking/preparation time", false),
            RatingsOptionViewModel(5, "Accuracy of items delivered", false),
            RatingsOptionViewModel(6, "Quality of items delivered", false),
            RatingsOptionViewModel(7, "Accuracy of notes and special instructions", false),
            RatingsOptionViewModel(8, "Store hours", false)
    )

    val driverOptions = listOf(
            RatingsOptionViewModel(1, "Attitude", false),
            RatingsOptionViewModel(2, "Responsiveness", false),
            RatingsOptionViewModel(3, "Delivery Route", false),
            RatingsOptionViewModel(4, "Delivery time", false),
            RatingsOptionViewModel(5, "Accuracy of items delivered", false),
            RatingsOptionViewModel(6, "Quality of items delivered", false),
            RatingsOptionViewModel(7, "Accuracy of notes and special instructions", false)
    )

    /**
     * Returns false when the list has never been set, and a null selected flag counts as not
     * selected.
     */
    fun hasSelectedImprovementOption(): Boolean {
        val list = ratingImprovementOptionList.value ?: return false
        return list.any { it.selected == true }
    }

    /**
     * Builds a new list in which only the item whose id equals option.id can stay selected, and
     * only if option.selected is true, and every other item is cleared. For example, passing id 3
     * with selected true over items 1 to 8 leaves item 3 alone selected, while passing it with
     * false or null clears them all.
     */
    fun updateRatingImprovementList(option: RatingsOptionViewModel) {
        val list = ratingImprovementOptionList.value ?: emptyList()
        val updated = list.map {
            it.copy(selected = (it.id == option.id) && (option.selected ?: false))
        }
        // postValue delivers on the main thread later, so reading value right after this call can
        // still return the old list.
        ratingImprovementOptionList.postValue(updated)
    }

    private fun rateDriver() {

    }

    private fun rateVendor() {

    }

}
