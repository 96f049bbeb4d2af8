/*
 * Maybe observer that ignores success and completion and turns any failure into a general dialog
 * on the given activity. Subclasses override onSuccess or onComplete to act on results.
 */
package dalvobex.app.com.dalvobex.model.config

import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.observers.DisposableMaybeObserver
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.utils.e

open class CallbackWrapper<T>(
    private var app: App,
    private var activity: DaggerAppCompatActivity,
    private var bodyOrder: BodyOrder? = null,
    private var quotedOrder: QuotationOrder? = null
) : DisposableMaybeObserver<T>() {

    override fun onSuccess(t: T) {}
    override fun onComplete() {}
    /**
     * The title and message come from e(app, t). A message equal to the error_ftu string shows no
     * dialog.
     */
    override fun onError(t: Throwable) {
        val (title, message) = e(app, t)
        try {
            if (message == app.getString(R.string.error_ftu))
                return
            else {
                // A null message makes the !! throw, and the catch below then shows the
                // contact-support text under the same title.
                app.showGeneralDialog(activity, title, message!!)
            }
        } catch (exception: Exception) {
            val contactSupport = app.getString(R.string.label_contact_support)
            app.showGeneralDialog(activity, title, contactSupport)
        }
    }

    private fun setErrorTitleMessage(
        error: String,
        title: String = app.getString(R.string.label_ooops)
    ): Pair<String, String> {
        return Pair(title, error)
    }
}
