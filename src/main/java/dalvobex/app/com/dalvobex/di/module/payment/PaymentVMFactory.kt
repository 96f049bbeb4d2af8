/*
 * A ViewModelProvider factory that constructs PaymentVM with the application and a
 * PaymentRepository, arguments that NewInstanceFactory's no-argument construction cannot supply.
 */
package dalvobex.app.com.dalvobex.di.module.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM

class PaymentVMFactory(
    private val application: DaggerApplication,
    private val paymentRepository: PaymentRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Any modelClass yields a PaymentVM, cast unchecked to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PaymentVM(application, paymentRepository) as T
    }
}
