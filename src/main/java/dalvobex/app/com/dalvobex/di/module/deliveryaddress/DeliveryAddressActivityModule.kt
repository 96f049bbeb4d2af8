/*
 * Supplies the delivery address screen with a new DeliveryAddressObservable on every injection and
 * a DeliveryAddressActivityVM tied to the injected DeliveryAddressActivity.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVMFactory

@Module
class DeliveryAddressActivityModule {

    @Provides
    fun getDeliveryAddressObservable(): DeliveryAddressObservable = DeliveryAddressObservable()

    @Provides
    fun getDeliveryActivityVM(activity: DeliveryAddressActivity, application: App): DeliveryAddressActivityVM {
        // ViewModelProvider keys the model to the activity's ViewModelStore, so the factory built
        // from the App only runs when no instance is stored yet. Later calls, including after a
        // configuration change, get the same model back, and the cast only narrows the declared
        // ViewModel type back to the class requested from get.
        val vm: ViewModel = ViewModelProvider(activity, DeliveryAddressActivityVMFactory(application))
            .get(DeliveryAddressActivityVM::class.java)
        return vm as DeliveryAddressActivityVM
    }

}
