package dalvobex.app.com.dalvobex.view.payment

import android.os.Handler
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.model.pojo.PaymentResponse
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder

/**
 * Result of the card (3-D Secure) payment page for the pending order; as ListenTo2c2pObserver, but
 * a refused card keeps the order pending so its payment can be tried again.
 */
class ListenTo2c2pCardObserver(private val activity: PaymentGatewayActivity) : Observer<PaymentResponse> {
    override fun onChanged(result: PaymentResponse?) {
        if (result == null) return
        activity.success2c2p = true
        activity.unloadData()
        Handler().postDelayed({
            if (activity.listenTo2c2p) {
                activity.listenTo2c2p = false
                if (result.status) activity.showExistingOrderDialog(Hawk.get<ReturnOrder>("hawk_payment_pending_data"))
                else activity.showPaymentFailed(true)
            }
            activity.success2c2p = false
        }, 300)
    }
}
