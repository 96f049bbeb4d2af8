/*
 * Lets ViewModelProvider build a CashlessVM from the stored application and PaymentRepository when
 * the activity's store has none yet.
 */
package dalvobex.app.com.dalvobex.di.module.cashless

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM

class CashlessVMFactory(private val application: DaggerApplication, private val paymentRepository: PaymentRepository) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not checked, so only CashlessVM is valid; App is passed as the
     * DaggerApplication argument, so App must extend it.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CashlessVM(application, paymentRepository) as T
    }
}
