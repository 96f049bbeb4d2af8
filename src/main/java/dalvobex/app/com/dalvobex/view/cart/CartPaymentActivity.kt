/*
 * Hosts the cart payment screen: it binds the layout to the injected CartVM, sets a vertical
 * layout manager on the payment list, and closes with a result code when the view model signals
 * back or done. The done result depends on the last paymentType emission, so that emission has to
 * arrive before done fires.
 */
package dalvobex.app.com.dalvobex.view.cart

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityCartPaymentBinding
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class CartPaymentActivity : BaseActivity<ActivityCartPaymentBinding>() {

    @Inject
    lateinit var cartVM: CartVM

    /**
     * 0 means cash and 1 means any other method; it stays 0 until cartVM.paymentType emits, so a
     * done with no emission reports cash.
     */
    private var paymentType = 0
    private var itemSize = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_cart_payment)
        binding.vm = cartVM
        setupList()
        setupListeners()
    }

    private fun setupList() {
        // itemSize becomes 2 only when the config value is exactly "TRUE" and the launching intent
        // has debit_available; otherwise it stays 1.
        if (app.configurationHelper.getConfigurationValue("ONLINE_PAYMENT_ENABLED") == "TRUE" && intent.hasExtra("debit_available")) itemSize = 2
        binding.rvCartPaymentList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun setupListeners() {
        cartVM.backClicked.observe(this, Observer { setResult(Activity.RESULT_CANCELED); finish() })
        // -3 for a non-cash payment type, -2 for cash
        cartVM.doneClicked.observe(this, Observer { if (paymentType != 0) setResult(-3) else setResult(-2); finish() })
        // Only the "type" entry of the emitted map is read; any other value, including a missing
        // key, maps to 1.
        cartVM.paymentType.observe(this, Observer { paymentType = if (it["type"] == PaymentMethod.CASH) 0 else 1 })
    }
}
