/*
 * Builds CashlessVM instances from the application and PaymentRepository given at construction,
 * for ViewModelProvider or for a direct create call.
 */
package dalvobex.app.com.dalvobex.di.module.cashless

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM

class CashlessInfoVMFactory(private val application: DaggerApplication, private val paymentRepository: PaymentRepository) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a CashlessVM, so callers must request CashlessVM; any
     * other class fails later, at the caller, through the unchecked cast.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CashlessVM(application, paymentRepository) as T
    }
}
