/*
 * Shared nested-scroll listener whose callback does nothing, so attaching it adds no reaction to
 * scroll changes.
 */
package dalvobex.app.com.dalvobex.view.orders

import androidx.core.widget.NestedScrollView

internal object DisableMapViewScrollListener : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Scroll changes are ignored
    }
}
