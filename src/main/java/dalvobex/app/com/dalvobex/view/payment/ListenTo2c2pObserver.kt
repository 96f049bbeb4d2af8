package dalvobex.app.com.dalvobex.view.payment

import android.os.Handler
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.pojo.PaymentResponse
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder

/**
 * Result of the online (GCash) payment page for the pending order. The page is blanked at once; the
 * answer is acted on 300 ms later, once, while the activity still listens.
 */
class ListenTo2c2pObserver(private val activity: PaymentGatewayActivity) : Observer<PaymentResponse> {
    override fun onChanged(result: PaymentResponse?) {
        if (result == null) return
        activity.success2c2p = true
        activity.unloadData()
        Handler().postDelayed({
            if (activity.listenTo2c2p) {
                activity.listenTo2c2p = false
                if (result.status) activity.showExistingOrderDialog(Hawk.get<ReturnOrder>("hawk_payment_pending_data"))
                else activity.paymentHTTPError(activity.getString(R.string.error_2c2p))
            }
            activity.success2c2p = false
        }, 300)
    }
}
