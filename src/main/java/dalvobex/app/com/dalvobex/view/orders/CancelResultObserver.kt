/*
 * Reacts to the outcome of a cancellation request. It re-enables the cancel button and closes open
 * dialogs first. It then either clears the screen's tracking state and finishes the activity, or
 * shows an error dialog with the returned text. The error dialog's builder, inflated view and
 * shown dialog are stored on the activity and cleared together when its continue button is tapped.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer

import dalvobex.app.com.dalvobex.R

/**
 * Handles the result of an order cancellation request; an empty message means success.
 */
internal class CancelResultObserver(
    private val activity: OrderTrackingActivity,
    private val button: Button
) : Observer<String> {
    override fun onChanged(errorDescription: String) {
        button.alpha = 1.0f
        button.isEnabled = true
        activity.dismissDialogs()
        // An empty string signals success, and any non-empty text is shown to the user as is.
        if (errorDescription.isEmpty()) {
            activity.setResult(-3)
            activity.app.stopNotificationService(activity)
            activity.removeOrderId()
            activity.pusher.unsubscribe()
            activity.finish()
        }
        else {
            activity.cancelErrorDialogBuilder = AlertDialog.Builder(activity)
            activity.cancelErrorDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_err, null)

            val errorDescriptionField = activity.cancelErrorDialog!!.findViewById<TextView>(R.id.tv_cancel_err_desc)
            errorDescriptionField.text = errorDescription
            activity.cancelErrorDialog!!.findViewById<Button>(R.id.b_cancel_err_continue).setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // The safe call is used because the shown dialog field may already be null
                    // when the button is tapped.
                    activity.cancelErrorDialogView?.dismiss()
                    activity.cancelErrorDialogBuilder = null
                    activity.cancelErrorDialog = null
                    activity.cancelErrorDialogView = null
                }
            })

            // The view is set before create(), because create() builds the dialog from the
            // builder's settings at that moment.
            activity.cancelErrorDialogBuilder!!.setView(activity.cancelErrorDialog)
            activity.cancelErrorDialogView = activity.cancelErrorDialogBuilder!!.create()
            activity.cancelErrorDialogView!!.show()
        }
    }
}
