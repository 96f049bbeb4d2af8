/*
 * Click listener that opens the hosting MainActivity's environment picker dialog.
 */
package dalvobex.app.com.dalvobex.view.main

import android.view.View

internal class OpenEnvironmentDialogListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showEnvironmentDialog()
    }
}
