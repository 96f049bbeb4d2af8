/*
 * Wires AddPaymentMethodActivity: getPaymentRepository builds a PaymentRepository from the App and
 * the activity, Dagger passes it into getPaymentActivityVM, and PaymentVMFactory hands it to the
 * PaymentVM constructor, while PaymentObservable is provided separately.
 */
package dalvobex.app.com.dalvobex.di.module.payment

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM

@Module
class PaymentActivityModule {

    @Provides
    fun getPaymentActivityVM(
        activity: AddPaymentMethodActivity,
        application: App,
        paymentRepository: PaymentRepository
    ): PaymentVM {
        // The factory is used only when the activity's store has no PaymentVM yet; otherwise the
        // stored one, with its earlier repository, is returned.
        return ViewModelProvider(
            activity,
            PaymentVMFactory(application, paymentRepository)
        ).get(PaymentVM::class.java)
    }

    @Provides
    fun getObservable(): PaymentObservable {
        return PaymentObservable()
    }

    @Provides
    fun getPaymentRepository(
        app: App,
        activity: AddPaymentMethodActivity
    ): PaymentRepository {
        return PaymentRepository(app, activity)
    }


}
