/*
 * Tests EndlessRecyclerViewScrollListener on a detached RecyclerView whose 100 px rows are laid
 * out by hand in a 500 px square, so five rows fit. Reaching the last row asks for page 1 with 20
 * items exactly once. Only after the adapter grows to 40 does reaching the end ask for page 2.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(HostRunner::class)
class EndlessRecyclerViewScrollListenerTest {

    @Test
    fun asksForTheNextPageAtTheEnd_onceUntilTheListGrows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var count = 20
        val list = RecyclerView(activity)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Reads the mutable count on each call, so changing count and notifying the adapter
            // grows the list.
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val layoutManager = LinearLayoutManager(activity)
        val pages = mutableListOf<Pair<Int, Int>>()
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) { pages += page to totalItemsCount }
        })
        // The list is never attached to a window and gets no layout pass of its own; measuring and
        // laying it out here applies the scroll so the listener sees the new last row.
        fun show(position: Int) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 500, 500)
        }
        show(0)
        assertEquals(emptyList<Pair<Int, Int>>(), pages)
        show(19)
        // A second layout near the end must not ask again while the count is still 20.
        show(18)
        assertEquals(listOf(1 to 20), pages)
        count = 40
        adapter.notifyDataSetChanged()
        show(39)
        show(38)
        assertEquals(listOf(1 to 20, 2 to 40), pages)
    }
}
