/*
 * Gives Dagger the update screen's view model from the activity's ViewModelProvider.
 * UpdateActivityVMFactory, which gets only the application, builds it on the first request. After
 * that, the stored instance is returned.
 */
package dalvobex.app.com.dalvobex.di.module.update

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.view.update.UpdateActivity
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVM
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVMFactory

@Module
class UpdateActivityModule {

    @Provides
    fun updateActivityVM(activity : UpdateActivity, application : App) : UpdateActivityVM {

        return ViewModelProvider(activity,
                                 UpdateActivityVMFactory(application)).get(UpdateActivityVM::class.java);

    }

}
