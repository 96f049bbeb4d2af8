package dalvobex.app.com.dalvobex.di.module.cashless

import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.view.cashless.CashlessAccountInfoActivity
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM

@Module
class CashlessInfoActivityModule {

    /**
     * A new CashlessVM for each activity instance, so after a configuration change the VM holds the
     * repository bound to the new activity, and no VM keeps a destroyed one.
     */
    @Provides
    fun getCashlessAccountInfoActivityVM(activity: CashlessAccountInfoActivity, application: App, paymentRepository: PaymentRepository): CashlessVM = CashlessInfoVMFactory(application, paymentRepository).create(CashlessVM::class.java)

    @Provides
    fun getPaymentRepository(app: App, activity: CashlessAccountInfoActivity): PaymentRepository =
        PaymentRepository(app, activity)
}
