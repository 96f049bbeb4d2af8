/*
 * Builds NotificationVM from the application and repository passed to the factory, whatever
 * modelClass is asked for.
 */
package dalvobex.app.com.dalvobex.viewmodel.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.NotificationRepository

class NotificationVMFactory (private val application: DaggerApplication,
                             private val notificationRepository: NotificationRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked cast: if another ViewModel type is requested, the failure only shows where the
        // caller uses the result.
        return NotificationVM( application, notificationRepository) as T
    }
}
