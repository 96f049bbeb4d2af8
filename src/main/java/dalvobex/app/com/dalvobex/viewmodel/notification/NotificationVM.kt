/*
 * Turns a click on a notification row into a Content value published through notificationClicked
 * for the screen to observe.
 */
package dalvobex.app.com.dalvobex.viewmodel.notification

import android.view.View

import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.pojo.notification.Content
import dalvobex.app.com.dalvobex.model.repository.NotificationRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class NotificationVM (application: DaggerApplication,
                      private val notificationRepository: NotificationRepository) : BaseViewModel(application){

    var notificationClicked: MutableLiveData<Content> = MutableLiveData()

    fun onItemClicked(v: View) {

            // The clicked view's tag must hold a Content; any other tag, or null, makes this cast
            // throw.
            val content: Content = v.tag as Content
            notificationClicked.setValue(content);
    }
}
