/*
 * Builds a store-rating prompt as a vertical layout of text and three buttons, and passes it to
 * ContentDialog through config. Each button dismisses the dialog first and then calls its Listener
 * method.
 */
package dalvobex.app.com.dalvobex.ui

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaria.core_ui.dialog.ContentDialog
import com.wellaria.core_ui.dialog.IContentDialog

/**
 * Asks the user to rate the app in the store. Each button closes the dialog and tells the listener.
 */
class AppRatingDialog(context: Context, private val listener: Listener) : ContentDialog(),
    IContentDialog.Listener {

    interface Listener {
        fun didClickRateNow()
        fun didClickCancel()
        fun didClickLater()
    }

    init {
        config(this, LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Enjoying the app? Rate us on the Play Store." })
            addView(button(context, "Rate now") { listener.didClickRateNow() })
            addView(button(context, "Later") { listener.didClickLater() })
            addView(button(context, "Cancel") { listener.didClickCancel() })
        })
    }

    /**
     * Dismissal comes before the callback, so a listener that opens the store or another screen
     * does so with the dialog already closing. dismissAllowingStateLoss also works after the host
     * has saved its state.
     */
    private fun button(context: Context, label: String, action: () -> Unit) = Button(context).apply {
        text = label
        setOnClickListener {
            dismissAllowingStateLoss()
            action()
        }
    }

    override fun didClickViewContainer() {}
}
