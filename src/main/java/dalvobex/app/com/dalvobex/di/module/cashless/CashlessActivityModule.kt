/*
 * Supplies SavedCashlessAccountActivity with a PaymentRepository built from the app and that
 * activity, and a CashlessVM taken from the activity's ViewModelProvider using that repository.
 */
package dalvobex.app.com.dalvobex.di.module.cashless

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM

@Module
class CashlessActivityModule {

    /**
     * If the activity's store already holds a CashlessVM, that instance is returned as is, and the
     * factory and repository passed here are used only on first creation.
     */
    @Provides
    fun getSavedCashlessAccountActivityVM(activity:SavedCashlessAccountActivity, application: App, paymentRepository: PaymentRepository): CashlessVM = ViewModelProvider(activity, CashlessVMFactory(application, paymentRepository)) [CashlessVM::class.java]

    @Provides
    fun getPaymentRepository(app: App, activity: SavedCashlessAccountActivity): PaymentRepository =
        PaymentRepository(app, activity)
}
