/*
 * Shows a prompt to verify the e-mail address when a ReturnSignup reports it unverified, and does
 * nothing when it is verified. Choosing Verify ends the tracking activity with a result code,
 * while Close only dismisses the dialog.
 */
package dalvobex.app.com.dalvobex.view.orders

import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.functions.Consumer
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup

class ShowEreceiptConsumer(private val activity: OrderTrackingActivity): Consumer<ReturnSignup> {
    override fun accept(signup: ReturnSignup) {
        if (!signup.emailVerified) {
            MaterialDialog.Builder(activity)
                .title("Do you need an e-receipt?")
                .content("Please verify your e-mail address to start receiving an e-receipt for your orders.")
                .negativeText("Close")
                .positiveText("Verify")
                .positiveColor(
                    ResourcesCompat.getColor(
                        activity.resources,
                        R.color.colorTextSearch,
                        null
                    )
                )
                .negativeColor(
                    ResourcesCompat.getColor(
                        activity.resources,
                        R.color.colorTextSearch,
                        null
                    )
                )
                .onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                    activity.setResult(-2)
                    // setResult(-2) comes before finish so the code is delivered to the launching
                    // screen; the pusher subscription is closed here because the activity ends
                    // right after.
                    activity.pusher.unsubscribe()
                    activity.finish()
                }
                .onNegative { dialog: MaterialDialog?, which: DialogAction? -> }
                .show()
        }
    }
}
