/*
 * Shows a title, a list of improvement options and a Submit button in a ContentDialog. The adapter
 * reports each selection through didSelectOption, which checks again whether an option is selected
 * and enables or disables Submit. Submit passes the adapter's selected option to the listener.
 */
package dalvobex.app.com.dalvobex.ui.ratings

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.core_ui.dialog.ContentDialog
import com.wellaria.core_ui.dialog.IContentDialog

/**
 * Lets the user pick one improvement option; Submit is enabled while an option is selected and
 * hands that option to the listener. The adapter marks the caller's options in place.
 */
class RatingsDialog(
    context: Context,
    private val listener: Listener,
    title: String,
    options: List<RatingsOptionViewModel>
) : ContentDialog(), IContentDialog.Listener, RatingsOptionsListAdapter.Listener {

    interface Listener {
        fun didClickSubmit(option: RatingsOptionViewModel)
    }

    /**
     * A new ArrayList is built for the adapter, so adding or removing entries there leaves the
     * caller's list unchanged.
     */
    private val adapter = RatingsOptionsListAdapter(this, ArrayList(options))

    private val submit = Button(context).apply {
        text = "Submit"
        // Declared after adapter because properties initialise in order and this reads it. Starts
        // enabled only if an option arrives already selected.
        isEnabled = adapter.isOptionSelected()
        setOnClickListener { adapter.selectedOption()?.let { listener.didClickSubmit(it) } }
    }

    init {
        config(this, LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@RatingsDialog.adapter
            })
            addView(submit)
        })
    }

    override fun didSelectOption(position: Int, option: RatingsOptionViewModel) {
        submit.isEnabled = adapter.isOptionSelected()
    }

    override fun didClickViewContainer() {}
}
