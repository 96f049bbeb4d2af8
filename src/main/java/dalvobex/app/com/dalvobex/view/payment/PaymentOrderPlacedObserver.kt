package dalvobex.app.com.dalvobex.view.payment

import androidx.lifecycle.Observer

/**
 * Records that the order was placed and paid.
 */
class PaymentOrderPlacedObserver(private val activity: PaymentGatewayActivity) : Observer<Boolean> {
    override fun onChanged(placed: Boolean?) {
        if (placed == true) activity.paymentSuccess = true
    }
}
