package dalvobex.app.com.dalvobex.view.eat

import android.view.View
import androidx.core.widget.NestedScrollView
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.utils.generalEventLog

/**
 * Pages the home vendor list: reaching the bottom of the scroll view requests the next page, if
 * any. Pull-to-refresh stays off while that page loads, until the view is back at the top.
 */
class EatScrollChangeListener(private val fragment: EatFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        with(fragment) {
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                try {
                    // currentPage is set once the first vendor page has arrived.
                    if (currentPage.number < currentPage.totalPages - 1) {
                        generalEventLog(dashboardActivity.app, "load_pagination", hashMapOf("page_name" to "home"))
                        eatBinding.skvHomePageLoading.visibility = View.VISIBLE
                        Configurator.HOME_PAGE = currentPage.number + 1
                        Configurator.MAP_ADDRESS_CHANGED = false
                        getData(currentPage.number + 1, false)
                        eatBinding.srlEatContent.isEnabled = false
                    }
                } catch (ex: UninitializedPropertyAccessException) {
                }
            } else if (scrollY == 0) {
                eatBinding.srlEatContent.isEnabled = true
            }
        }
    }
}
