package dalvobex.app.com.dalvobex.view.cart

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private lateinit var dialog: View
    private var finalOrder: QuotedOrder = QuotedOrder()
    private var paymentValue: String = ""
    private lateinit var paymentErrDialog: AlertDialog
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    /**
     * Set to 0 when cash on delivery is restored and to 1 after a method is picked from the
     * payment screen.
     */
    private var transactionType: Int = 0

    internal lateinit var dashboardActivity: DashboardActivity


    private fun paymentHTTPError(message: String){
        paymentDialog(getString(R.string.err_something_went_wrong), message)
    }

    private fun paymentDialog(title: String?, message: String?, redirect: String=getString(R.string.placeholder_okay), summary: ReturnOrder? = null, online:Boolean = false) {
        alertDialogBuilder = AlertDialog.Builder(dashboardActivity)
        dialog = LayoutInflater.from(dashboardActivity).inflate(
            R.layout.dialog_payment_err,
            null
        )

        if (title != null) {
            dialog.findViewById<TextView>(R.id.tv_payment_err_title).text = title
        } else {
            dialog.findViewById<TextView>(R.id.tv_payment_err_title).visibility = View.GONE
        }

        dialog.findViewById<TextView>(R.id.tv_payment_err_desc).text = message
        dialog.findViewById<Button>(R.id.b_reason_okay).text = redirect
        dialog.findViewById<Button>(R.id.b_reason_okay).setOnClickListener {
            // The button text decides the action. Callers passing label_view_order as redirect
            // must also pass a non-null summary, or the click throws.
            if (redirect == getString(R.string.label_view_order)) {
                openTrackingPage(summary!!, online)
                paymentErrDialog.dismiss()
            } else {
                paymentErrDialog.dismiss()
            }
        }

        alertDialogBuilder.setView(dialog)
        // paymentErrDialog is lateinit, so reading isShowing before any dialog was shown throws
        // and the catch shows the first one. While a dialog is already up, the new one is built
        // but never shown.
        try {
            if (!paymentErrDialog.isShowing) {
                paymentErrDialog = alertDialogBuilder.show()
            }
        } catch (e: Exception) {
            paymentErrDialog = alertDialogBuilder.show()
        }

    }

    private var paymentDetailList: ArrayList<ReturnPaymentDetail> = ArrayList()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK triggers a reload for codes 0, 8, 9 and 10. Code 0 reloads just the cart,
        // the others fetch fresh data.
        if(requestCode == 0 && resultCode == Activity.RESULT_OK) {
            getCart()
        } else if(requestCode == 9 && resultCode == Activity.RESULT_OK){
            getFreshData()
        } else if(requestCode == 8 && resultCode == Activity.RESULT_OK){
            getFreshData()
        } else if(requestCode == 10 && resultCode == Activity.RESULT_OK){
            getFreshData()
        }
        else if(requestCode == 13){

            // -2 clears every stored payment choice and falls back to cash on delivery.
            if(resultCode == -2){
                Hawk.delete("hawk_payment_type")
                Hawk.delete("hawk_payment_type_online_id")
                Hawk.delete("hawk_payment_type_value")
                Hawk.delete("hawk_payment_type_value_status")
                val paymentMethod = getString(R.string.label_payment_cod)
                binding.tvCartDeliveryOptionsPaymentType.text = paymentMethod
                val initialButtonLabel = getString(R.string.label_slide_to_order)
                binding.bCartSwipePlaceOrder.text =
                    initialButtonLabel
                transactionType = 0
            } else if(resultCode == -3){
                if(paymentValue == getString(R.string.label_payment_wallet)){
                    Hawk.put("hawk_payment_type", 2)
                    // Without a stored wallet balance the type is still set to 2, but the label
                    // and balance check are skipped.
                    if(Hawk.contains("hawk_wallet_balance")){
                        Hawk.delete("hawk_payment_type_online_id")
                        val value = Hawk.get<Double>("hawk_wallet_balance")

                        // A balance of 1234.5 is shown as "₱1234.50".
                        binding.tvCartDeliveryOptionsPaymentType.text =
                            getString(R.string.label_payment_wallet) + " ₱" + String.format(
                                "%.2f",
                                value
                            )

                        // For example, a balance of 150.00 against a quotation total of 200.00
                        // opens the top-up prompt.
                        if (value < finalOrder.quotation.total) {
                            showInsufficientBalanceDialog()
                        }
                    }
                } else {
                    Hawk.put("hawk_payment_type", 1)
                    binding.tvCartDeliveryOptionsPaymentType.text = paymentValue
                }

                // Any exception while matching saved cards is swallowed, so the label and type set
                // above still stand. If several cards share the masked value, the last one wins.
                try {
                    Hawk.put("hawk_payment_type_value", paymentValue)
                    for (b in paymentDetailList) {
                        if (paymentValue == b.maskedCard) {
                            // The GCash entry keeps no online id.
                            if (b.maskedCard == getString(R.string.label_gcash)) {
                                Hawk.delete("hawk_payment_type_online_id")
                            } else {
                                Hawk.put("hawk_payment_type_online_id", b.id)
                            }
                        }
                    }
                } catch (e: Exception) {

                }

                val initialButtonLabel = getString(R.string.label_slide_to_order)
                binding.bCartSwipePlaceOrder.text =
                    initialButtonLabel
                transactionType = 1
            }
            // Runs for every result code under request 13, including a cancel, so totals are
            // re-quoted.
            getQuotation()
        } else if(requestCode == 14){
            val intentType = data?.extras?.get("cart_intent_type")
            if(intentType != null){
                // The extra must be an Int, since the cast fails on any other type. Values other
                // than 1–3 do nothing.
                when(intentType as Int){
                    1 -> {
                        val transaction = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
                        openTrackingPage(transaction, true)
                    }

                    2 -> {

                        val errorText: String = getString(R.string.error_2c2p)
                        paymentHTTPError(errorText)
                    }
                    3 -> {
                        showPaymentFailed(true)
                    }
                }

            }
        }
    }


    private fun showInsufficientBalanceDialog(){
        val dialogBuilder = AlertDialog.Builder(dashboardActivity)

        val dialog = LayoutInflater.from(dashboardActivity).inflate(R.layout.dialog_transaction_failed, null)
        dialog.findViewById<TextView>(R.id.tv_transaction_err_title).text=getString(R.string.label_insufficient_balance_header)
        dialog.findViewById<TextView>(R.id.tv_transaction_err_desc).text=getString(R.string.label_insufficient_balance_desc)
        dialog.findViewById<Button>(R.id.btn_transaction_confirm).text = getString(R.string.label_top_up)
        dialog.findViewById<TextView>(R.id.tv_transaction_deny).text=getString(R.string.label_choose_other_payment_method)

        dialog.findViewById<Button>(R.id.btn_transaction_confirm).setOnClickListener{
            paymentErrDialog.dismiss()
            startActivity(Intent(activity as Context, WalletDashboardActivity::class.java).putExtra("cartTopUp",true))
        }

        // Reopens payment selection after closing this prompt.
        dialog.findViewById<TextView>(R.id.tv_transaction_deny).setOnClickListener{
            paymentErrDialog.dismiss()
            cartPaymentMethod(true)
        }

        dialogBuilder.setView(dialog)
        // The dialog cannot be dismissed by back or outside touch. The user must top up or choose
        // another method.
        dialogBuilder.setCancelable(false)
        try {
            if (!paymentErrDialog.isShowing) {
                paymentErrDialog = dialogBuilder.show()
                paymentErrDialog.window?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(dashboardActivity.resources, R.color.transparent, null)))
            }
        } catch (e: Exception) {
            paymentErrDialog = dialogBuilder.show()
            paymentErrDialog.window?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(dashboardActivity.resources, R.color.transparent, null)))
        }

    }
}
