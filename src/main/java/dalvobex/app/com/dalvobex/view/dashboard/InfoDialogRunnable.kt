/*
 * On a first launch, fills the activity's beta dialog with the configured welcome message and
 * shows it. When the dialog is dismissed, the "init" key is stored in Hawk and, if asked, the
 * permission check runs with 1500. In the other case (already initialised, no message, or an
 * announcement showing), it stores "init" and calls checkPermissionRequested with 1000 at once.
 * Any exception ends run silently.
 */
package dalvobex.app.com.dalvobex.view.dashboard

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.Configurator

internal class InfoDialogRunnable internal constructor(
    private val activity: DashboardActivity,
    private val requestPermission: Boolean
) : Runnable {
    override fun run() {
        try {
            // Only the presence of "init" is tested, so storing false still marks the welcome step
            // as done.
            if (!Hawk.contains("init") && Configurator.WELCOME_MESSAGE.isNotEmpty() && !activity.brazeAnnouncementShowing) {

                // If betaDialog is null or already showing, nothing is stored, so a later run
                // tries again.
                if (activity.betaDialog != null) {
                    if (!activity.betaDialog!!.isShowing) {

                        val tvMessage: TextView =
                            activity.betaDialog!!.findViewById(R.id.tv_dialog_message) as TextView
                        tvMessage.text = Configurator.WELCOME_MESSAGE
                        // Both close views only dismiss the dialog, so each one leads to the
                        // dismiss listener below.
                        activity.betaDialog!!.findViewById(R.id.iv_dialog_beta_close)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    activity.betaDialog!!.dismiss()
                                }
                            })
                        activity.betaDialog!!.findViewById(R.id.tv_beta_dialog_close)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    activity.betaDialog!!.dismiss()
                                }
                            })

                        //ask for location permission after dialog is dismissed
                        activity.betaDialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
                            override fun onDismiss(di: DialogInterface) {
                                Hawk.put("init", false)
                                // With requestPermission false, dismissing marks init but requests
                                // nothing.
                                if(requestPermission) activity.checkPermissionRequested(1500)
                            }
                        })

                        activity.betaDialog!!.show()
                    }
                }

            }else{
               // This branch ignores requestPermission and always asks the activity to check
               // permission.
               Hawk.put("init", false)
               activity.checkPermissionRequested(1000)
            }
        } catch (e: Exception) {
        }
    }
}
