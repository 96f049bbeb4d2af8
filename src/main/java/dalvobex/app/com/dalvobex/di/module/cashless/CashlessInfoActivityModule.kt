package dalvobex.app.com.dalvobex.di.module.cashless

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM

@Module
class CashlessInfoActivityModule {

    /**
     * The VM is keyed by CashlessVM in this activity's store. After a configuration change the
     * retained VM comes back, and the new factory and repository are ignored.
     */
    @Provides
    fun getCashlessAccountInfoActivityVM(activity: CashlessAccountInfoActivity, application: App, paymentRepository: PaymentRepository): CashlessVM = ViewModelProvider(activity, CashlessInfoVMFactory(application, paymentRepository)) [CashlessVM::class.java]

    @Provides
    fun getPaymentRepository(app: App, activity: CashlessAccountInfoActivity): PaymentRepository =
        PaymentRepository(app, activity)
}
