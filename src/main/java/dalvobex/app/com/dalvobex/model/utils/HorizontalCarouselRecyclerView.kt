/*
 * A horizontal RecyclerView that scales each visible child by how far its centre lies from the
 * view's centre, largest in the middle. initialize installs the layout manager and adapter. After
 * each full data change it resets the padding and scrolls to the start. The first such change also
 * adds a scroll listener that reruns the scaling on every scroll.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import android.util.AttributeSet
import java.lang.Math
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalCarouselRecyclerView(
    context: Context,
    attrs: AttributeSet) : RecyclerView(context, attrs) {

    private var scrollListenerAdded = false

    fun <T: ViewHolder?> initialize(newAdapter: RecyclerView.Adapter<T>) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Only onChanged is overridden, so this setup follows notifyDataSetChanged but not
        // item-range notifications.
        newAdapter.registerAdapterDataObserver(object: AdapterDataObserver() {
            override fun onChanged() {
                post(object: Runnable {
                    override fun run() {
                        try {
                            // Posted so it runs after layout, when children are measured; width
                            // 1080 and first child 600 give 54 - 30 = 24, so 24 left and 120
                            // right. With no children getChildAt returns null, and the catch skips
                            // the setup.
                            val padding: Int = width / 20 - getChildAt(
                                0
                            ).width / 20
                            setPadding(padding, 0, padding*5, 0)
                            scrollToPosition(0)
                            // Stops a further listener being added on every data change.
                            if (!scrollListenerAdded) {
                            scrollListenerAdded = true
                            addOnScrollListener(object: OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView,
                                        dx, dy)
                                    onScrollChanged()
                                }
                            })
                            }
                        } catch (e: Exception) { }
                    }
                })
            }
        })
        adapter = newAdapter
        onScrollChanged()
    }

    fun onScrollChanged() {
        post(object: Runnable {
            override fun run() {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    val scale = getGaussianScale(
                        (child.left + child.right) / 2,
                        0.8f,
                        0.2f,
                        150.0
                    )
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
        })
    }

    private fun getGaussianScale(childCenterX: Int, minScaleOffest: Float,
                                 scaleFactor: Float, spreadFactor: Double): Float {
        // Scale is 0.8 + 0.2·e^(−d²/(2·150²)) for centre distance d: 1.0 at d = 0, about 0.92 at d
        // = 150, and nearing 0.8 farther out.
        return (minScaleOffest
                + scaleFactor
                * Math.pow(Math.E,
            -Math.pow((childCenterX - (left + right) / 2).toDouble(),
                2.0) / (2 * Math.pow(spreadFactor, 2.0)))).toFloat()
    }
}
