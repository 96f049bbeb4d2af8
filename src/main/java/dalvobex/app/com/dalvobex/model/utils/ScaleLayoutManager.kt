/*
 * A horizontal list layout that scales each visible child by how far its center sits from the
 * list's center. Scales are recomputed after every layout pass and every horizontal scroll,
 * because both move children.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class ScaleLayoutManager(context: Context, private val mShrinkDistance: Float = 0.9f, private val mShrinkAmount: Float = 0.15f) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            return scrolled
        } else 0
    }

    // shrinks children linearly with their distance from the horizontal center
    private fun scaleChildren() {
        val mid = width / 2.0f
        val d0 = 0.0f
        val d1 = mShrinkDistance * mid
        val s0 = 1.0f
        val s1 = 1.0f - mShrinkAmount

        for (i in 0 until childCount) {

            val child = getChildAt(i)!!
            val childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f
            // Distances past d1 are capped, so children beyond it stay at the minimum scale.
            val d = min(d1, abs(mid - childMid))

            // Example: width 1000 gives mid 500 and d1 450. A child centered at 275 has d 225, so
            // its scale is 1 − 0.15 × 0.5 = 0.925.
            val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)

            child.scaleX = scale
            child.scaleY = scale
        }
    }

}
