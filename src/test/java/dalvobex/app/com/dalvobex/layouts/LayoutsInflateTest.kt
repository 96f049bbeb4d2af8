/*
 * Inflates every XML file in the module's layout directory and collects one failure line per
 * layout rather than stopping at the first. A layout the generated data-binding mapper knows goes
 * through DataBindingUtil and must produce the binding class named after its file. Any other
 * layout goes through LayoutInflater and, when a matching view-binding class of the core UI module
 * exists, through its static bind. One assertion reports all failures together.
 */
package dalvobex.app.com.dalvobex.layouts

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dalvobex.app.com.dalvobex.DataBinderMapperImpl
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File

/** Every layout of the app inflates: data-binding ones through the real mapper into their binding class, the rest through LayoutInflater. */
@RunWith(HostRunner::class)
class LayoutsInflateTest {

    @Test
    fun everyLayoutInflates_bindingLayoutsIntoTheirBindingClass() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val inflater = LayoutInflater.from(activity)
        val mapper = DataBinderMapperImpl()
        // The path is relative to the working directory, so the test expects to run from the
        // module's root; sorting keeps the report in a stable order.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failures = names.mapNotNull { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            // For example, item_cart_row becomes ItemCartRow, the prefix of ItemCartRowBinding.
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            try {
                // A nonzero id from the mapper for the layout's first tag selects the data-binding
                // branch; zero falls to plain inflation.
                if (mapper.getLayoutId("layout/${name}_0") != 0) {
                    val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, FrameLayout(activity), false)
                    val cls = Class.forName("dalvobex.app.com.dalvobex.databinding.${camel}Binding")
                    if (!cls.isInstance(binding)) "$name: got ${binding?.javaClass?.simpleName}" else null
                } else {
                    val parent = FrameLayout(activity)
                    val view = inflater.inflate(id, parent, name == "action_button")
                    // core_ui's view-binding layouts must also bind
                    runCatching { Class.forName("com.wellaria.core_ui.databinding.${camel}Binding") }.getOrNull()
                        ?.getMethod("bind", android.view.View::class.java)?.invoke(null, view)
                    null
                }
            } catch (e: Throwable) {
                // Reports the innermost cause and its first frame in the app's own classes, or its
                // top frame when there is none.
                val c = generateSequence(e) { it.cause }.last()
                "$name: $c at ${c.stackTrace.firstOrNull { it.className.startsWith("dalvobex") } ?: c.stackTrace.firstOrNull()}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
