/*
 * Provides the share screen's ShareListVM, taken from the ShareActivity's ViewModelProvider;
 * ShareListVMFactory, given the application, is used only while that activity's store holds no
 * ShareListVM.
 */
package dalvobex.app.com.dalvobex.di.module.profile

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.view.profile.ShareActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVMFactory

@Module
class ShareActivityModule {

    @Provides
    fun shareListVM(activity: ShareActivity, application: App): ShareListVM {
        return ViewModelProvider(activity, ShareListVMFactory(application))[ShareListVM::class.java]
    }

}
