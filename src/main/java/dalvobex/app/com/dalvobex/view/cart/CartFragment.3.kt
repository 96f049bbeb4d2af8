package dalvobex.app.com.dalvobex.view.cart

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.DialogPaymentMethodBinding
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.wallet.Balance
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class CartFragment : BaseFragment<FragmentCartBinding>() {

    private lateinit var cartBinding: FragmentCartBinding
    private lateinit var cartVM: CartVM
    private var dialog: View? = null
    private var pDialog: BottomSheetDialog? = null
    private lateinit var dashboardActivity: DashboardActivity
    private lateinit var mainLayout: RelativeLayout
    private var bodyOrder = BodyOrder()
    private var finalOrder = QuotedOrder()
    private var onEditMode = false
    private var paymentDetailList = ArrayList<ReturnPaymentDetail>()
    private lateinit var walletBalanceFetchedObserver: Observer<Balance>
    private var isWalletActive = false
    private var paymentMethodList = ArrayList<ReturnPaymentDetail>()
    private lateinit var paymentDetailListFetchedObserver: Observer<List<ReturnPaymentDetail>>
    private var itemSize = 1

    private fun initView() {
        mainLayout = cartBinding.rlCartToolbar as RelativeLayout
        mainLayout.findViewById<ImageView>(com.dalvobex.user.R.id.iv_toolbar_back).visibility = View.GONE
        mainLayout.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_title)!!.text = getString(R.string.label_cart)
        binding.tvEditCart.text = getString(R.string.label_edit)

        binding.tvEditCart.setOnClickListener {
            if (!onEditMode) editItems(0) else uneditItems()
        }

        if (Hawk.contains("user_details_current")) {
            isWalletActive = (Hawk.get<Any>("user_details_current") as ReturnSignup).userDetail?.walletActive!!
            getWalletBalance()
        }

        requireView().findViewById<TextView>(R.id.tv_clear_list).setOnClickListener {
            showConfirmation("", 1)
        }
    }

    private fun getWalletBalance() {
        cartVM.getWalletBalance()
        // Repeated calls pass the same observer and owner, which LiveData does not register twice.
        cartVM.returnWalletBalance.observe(viewLifecycleOwner, walletBalanceFetchedObserver)
    }

    private fun fetchPaymentMethodList() {
        // Both lists are emptied before the fetch so the observer refills them instead of
        // appending to stale entries.
        paymentMethodList.clear()
        paymentDetailList.clear()
        cartVM.getPaymentDetailsList()
        cartVM.returnPaymentDetailsList.observe(viewLifecycleOwner, paymentDetailListFetchedObserver)
    }

    private fun checkPaymentMethod() {
        try {
            // An empty vendor list makes first() throw. The catch below swallows it, so the
            // payment row keeps its current state.
            if (bodyOrder.vendors.first().onlinePaymentAllowed != null) {
                // Online payment needs the config value to be exactly "TRUE" and the first vendor
                // to allow it. Other vendors in the order are not checked.
                if (dashboardActivity.app.getConfigurationHelper().getConfigurationValue("ONLINE_PAYMENT_ENABLED") == "TRUE" && bodyOrder.vendors.first().onlinePaymentAllowed!!) {
                    binding.ivCartPaymentMethod.visibility = View.VISIBLE
                    binding.clCartPaymentType.isClickable = true
                    if (Hawk.contains("user_details_current")) {
                        isWalletActive = (Hawk.get<Any>("user_details_current") as ReturnSignup).userDetail?.walletActive!!
                        getWalletBalance()
                    }
                    fetchPaymentMethodList()
                    binding.clCartPaymentType.setOnClickListener {
                        cartPaymentMethod(true)
                    }
                } else {
                    binding.clCartPaymentType.isClickable = false
                    binding.ivCartPaymentMethod.visibility = View.GONE
                }
            } else {
                // A vendor with no onlinePaymentAllowed value is handled by checkPaymentType
                // instead.
                checkPaymentType()
            }
        } catch (ignored: Exception) {

        }
    }

    private fun cartPaymentMethod(debit: Boolean) {
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_payment_method, null, false) as DialogPaymentMethodBinding

        // With a null pDialog the content, show and dismiss calls are all skipped.
        pDialog?.setContentView(dialogBinding.root)
        dialogBinding.cartVM = cartVM
        // itemSize only moves to 2 here and is never reset to 1 in this method.
        if (dashboardActivity.app.getConfigurationHelper().getConfigurationValue("ONLINE_PAYMENT_ENABLED") == "TRUE" && debit) {
            itemSize = 2
        }

        dialogBinding.rvCartPaymentMethodList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogBinding.rvCartPaymentMethodList.adapter = CartPaymentAdapter(cartVM, paymentMethodList)

        val intent = Intent(dashboardActivity, AddPaymentMethodActivity::class.java)
        dialogBinding.btnAddPaymentMethod.setOnClickListener {
            // Request code 14 identifies this launch when its result comes back.
            startActivityForResult(intent, 14)
            pDialog?.dismiss()
        }

        // Keeps the check mark only on the selected payment type and stores the selection
        cartVM.itemPosition.observe(this, Observer { p ->
            if (dialogBinding.rvCartPaymentMethodList.getChildAt(p as Int) != null) {
                // If the tapped row is already checked, only the other rows are cleared. Otherwise
                // the others are cleared, this row is checked, the view model is told and the
                // position is saved.
                if (dialogBinding.rvCartPaymentMethodList.getChildAt(p).findViewById<ImageView>(R.id.iv_payment_type).visibility == View.VISIBLE) {
                    for (i in 0 until dialogBinding.rvCartPaymentMethodList.childCount) {
                        if (p == null || i != p) {
                            dialogBinding.rvCartPaymentMethodList.getChildAt(i).findViewById<ImageView>(R.id.iv_payment_type).visibility = View.GONE
                        }
                    }
                } else {
                    for (i in 0 until dialogBinding.rvCartPaymentMethodList.childCount) {
                        if (p == null || i != p) {
                            dialogBinding.rvCartPaymentMethodList.getChildAt(i).findViewById<ImageView>(R.id.iv_payment_type).visibility = View.GONE
                        }
                    }
                    dialogBinding.rvCartPaymentMethodList.getChildAt(p).findViewById<ImageView>(R.id.iv_payment_type).visibility = View.VISIBLE
                    cartVM.onItemClick(dialogBinding.rvCartPaymentMethodList.getChildAt(p).findViewById<View>(R.id.ll_payment_type))
                    // The tapped position is stored so the selection outlives the dialog.
                    Hawk.put("hawk_payment_position", p)
                }
            }
        })

        pDialog?.show()
        // clicked is reset after showing so the next tap in this dialog counts.
        cartVM.clicked = false

        // Wallet payment chosen: warn when the balance does not cover the quoted total
        pDialog?.setOnDismissListener {
            // Type 2 is the wallet. The warning appears only when a stored balance and a quotation
            // both exist and the balance is below the quoted total, e.g. a balance of 8.0 against
            // a total of 10.0.
            if (Hawk.contains("hawk_payment_type")) {
                (Hawk.get<Any>("hawk_payment_type") as Int?)?.let { type ->
                    if (type == 2) {
                        if (Hawk.contains("hawk_wallet_balance")) {
                            val balance = Hawk.get<Any>("hawk_wallet_balance") as Double
                            finalOrder.quotation?.run {
                                if (balance < this.total) {
                                    showInsufficientBalanceDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
