/*
 * Fetches one page of notifications from getNews on the IO scheduler and delivers it on the main
 * thread through a single SingleLiveEvent that every call returns.
 */
package dalvobex.app.com.dalvobex.model.repository

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.pojo.notification.Notification
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent

class NotificationRepository(
    private val app: App,
    private val activity: DaggerAppCompatActivity
) {

    private var returnNotification = SingleLiveEvent<Notification>()


    /**
     * The page is passed to getNews unchanged. Every call reuses returnNotification, so
     * overlapping page requests post to the same event in whatever order their responses finish.
     */
    fun getNotification(page: Int): SingleLiveEvent<Notification> {
        app.apiService.getNews(page).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<Notification>(app, activity) {
                override fun onSuccess(t: Notification) {
                    returnNotification.postValue(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // A failed fetch posts null, so observers must treat a null Notification as an
                    // error and not as an empty page.
                    returnNotification.postValue(null)
                }
            })

        return returnNotification
    }
}
