/*
 * Reverses RecyclerView child drawing order: with 5 children, step 0 draws child 4, so child 0 is
 * drawn last and ends up on top.
 */
package dalvobex.app.com.dalvobex.model.utils

import androidx.recyclerview.widget.RecyclerView

class BackwardsDrawingOrderCallback: RecyclerView.ChildDrawingOrderCallback
{
    override fun onGetChildDrawingOrder(childCount: Int, index: Int): Int {
        return childCount - index - 1
    }
}
