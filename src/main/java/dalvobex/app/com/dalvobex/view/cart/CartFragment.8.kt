package dalvobex.app.com.dalvobex.view.cart

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class CartFragment : BaseFragment<FragmentCartBinding>() {

    private var bodyOrder: BodyOrder = BodyOrder()
    private var finalOrder: QuotedOrder = QuotedOrder()
    private var isErrorQuotation: Boolean = false
    private var dialog: View? = null

    lateinit var cartVM: CartVM
    private lateinit var dashboardActivity: DashboardActivity

    lateinit var cartBinding: FragmentCartBinding
    private var placeOrderTextAnimation: ValueAnimator = ValueAnimator()

    var handler = Handler()


    override fun setBinding(): FragmentCartBinding {
        // Stores the host activity. The cast throws if the fragment is hosted by anything but
        // DashboardActivity.
        dashboardActivity = requireActivity() as DashboardActivity
        return (FragmentCartBinding.inflate(layoutInflater))
    }

    override fun setVM() {

    }

    override fun setListeners() {

    }

    override fun setColorTint() {

    }

    private fun addDeliveryNotes(cartOptionType: Int) {
        val view = layoutInflater.inflate(R.layout.dialog_add_a_note, null)
        val dialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        // Only type 0 sets the hint, prefill and save listener. Any other value shows a bare
        // sheet.
        when (cartOptionType) {
            0 -> {
                dialog.findViewById<AppCompatEditText>(R.id.et_del_notes)?.hint =
                    getString(R.string.hint_delivery_add_notes)
                if (Hawk.contains("user_cart_notes")) {
                    dialog.findViewById<AppCompatEditText>(R.id.et_del_notes)
                        ?.setText(Hawk.get<String>("user_cart_notes"))
                }
                // The note is saved before dismissing, and checkNotes runs last so it sees the
                // stored value.
                dialog.findViewById<Button>(R.id.btnNoteSave)?.setOnClickListener {
                    returnNotes(dialog)
                    dialog.dismiss()
                    checkNotes()
                }
            }
        }

        dialog.show()
        // This logging is best effort. An empty vendors list or a null establishmentType throws,
        // and the event is skipped. The dialog is already shown either way.
        try {
            val vendor = bodyOrder.vendors[0]
            val establishmentType = vendor?.establishmentType
            val params = hashMapOf<String, Any>()
            params["merchant_type"] = establishmentType!!
            dashboardActivity.app.generalEventLog("view_deliverynote", params)
        } catch (e: Exception) {

        }
    }

    private fun returnNotes(dialog: BottomSheetDialog) {
        val notes = dialog.findViewById<AppCompatEditText>(R.id.et_del_notes)
        // A null or empty note deletes the stored key instead of saving a blank string.
        if (notes?.text == null || notes.text?.isEmpty()!!)
            Hawk.delete("user_cart_notes")
        else {
            try {
                Hawk.put("user_cart_notes", (dialog.findViewById<AppCompatEditText>(
                    R.id.et_del_notes
                )?.text.toString()))
                val vendor = finalOrder.vendors[0]
                val establishmentType = vendor?.establishmentType
                val params = hashMapOf<String, Any>()
                params["merchant_type"] = establishmentType!!
                dashboardActivity.app.generalEventLog("add_deliverynote", params)
            } catch (e: Exception) {

            }

        }
        // Marks the dashboard result OK so the caller knows the cart changed.
        if (Hawk.get<Boolean>("cart_update"))
            dashboardActivity.setResult(Activity.RESULT_OK)
    }

    /**
     * Clears every cart, coupon, note and payment key, so the next cart starts with no leftover
     * state.
     */
    private fun flushCart() {
        Hawk.delete("user_cart")
        Hawk.delete("user_cart_notes")
        Hawk.delete("user_cart_coupon_deactivate")
        Hawk.delete("user_cart_edited")
        Hawk.delete("user_cart_coupon")
        Hawk.delete("user_cart_coupon_name")
        Hawk.delete("user_cart_coupon_discount_display")
        Hawk.delete("user_cart_coupon_until")
        Hawk.delete("user_cart_coupon_type")
        Hawk.delete("user_cart_coupon_discount")
        Hawk.delete("hawk_payment_type")
        Hawk.delete("hawk_payment_type_online_id")
        Hawk.delete("hawk_payment_type_value")
        Hawk.delete("hawk_payment_type_value_status")
        Hawk.delete("hawk_payment_position")
        Hawk.delete("user_final_order")
        Hawk.delete("hawk_card_payment_method")
        Hawk.delete("hawk_wallet_balance")
    }

    /**
     * Cart and payment state are wiped before the tracking screen opens with request code 11.
     */
    private fun openTrackingPage(summary: ReturnOrder, online: Boolean = false) {
        flushCart()
        flushPaymentData()
        activity!!.startActivityForResult(
            Intent(activity, OrderTrackingActivity::class.java).putExtra(
                "order_state_summary", dashboardActivity.gson.toJson(summary)
            ), 11
        )
        // Switches the dashboard to page 2 after 500 ms, once the tracking activity is launching.
        handler.postDelayed({ dashboardActivity.setActivePage(2) }, 500)

    }

    private fun setDeliveryAddress() {
        try {
            MaterialDialog.Builder(dashboardActivity)
                .title(getString(R.string.label_ooops))
                .content(getString(R.string.label_delivery_address_must_be_set))
                .positiveText(getString(R.string.label_ok))
                .theme(Theme.LIGHT)
                .onAny { _, _ ->
                    startActivityForResult(
                        Intent(
                            activity,
                            DeliveryAddressSelectActivity::class.java
                        ).putExtra("cart_update", true),
                        8
                    )
                }.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Returns copies of the choices with unavailable ones dropped. Options are copied but kept
     * even when unavailable.
     */
    private fun removeUnavailableChoices(choices: ArrayList<Choice>): ArrayList<Choice> {
        val choiceList = ArrayList<Choice>()
        val unavailableList = ArrayList<Choice>()
        choices.forEach {
            val options = it.options.map { option ->
                Option(
                    option.id,
                    option.name,
                    when {
                        // An option's description is kept only when it has an image; otherwise
                        // both fields become null.
                        option.image.isNullOrEmpty() -> null
                        else -> option.description
                    },
                    when {
                        option.image.isNullOrEmpty() -> null
                        else -> option.image
                    },
                    option.available,
                    option.price
                )
            } as ArrayList<Option>
            val choice = Choice(
                it.id,
                it.name,
                when {
                    // A choice's description is likewise kept only when the choice has an image.
                    it.image.isNullOrEmpty() -> null
                    else -> it.description
                },
                when {
                    it.image.isNullOrEmpty() -> null
                    else -> it.description
                },
                it.available,
                it.minimumQuantity,
                options
            )
            choiceList.add(choice)
        }
        choiceList.forEach {
            if (!it.available)
                unavailableList.add(it)
        }
        // Unavailable choices are gathered first and removed afterwards, because removing from
        // choiceList while iterating it would throw ConcurrentModificationException.
        unavailableList.forEach {
            choiceList.remove(it)
        }
        return choiceList
    }


    /**
     * Views are disabled before the request. enableButton then re-enables the swipe button only
     * when there was no quotation error.
     */
    private fun placeOrder() {
        flushPaymentData()
        disableViews()
        cartVM.placeOrder(finalOrder)
        logCartData(finalOrder)
        enableButton()
    }

    private fun animateTextColor() {
        placeOrderTextAnimation.setIntValues(
            ResourcesCompat.getColor(
                dashboardActivity.resources,
                R.color.colorPrimary,
                null
            ),
            ResourcesCompat.getColor(
                dashboardActivity.resources,
                R.color.colorTextPrimaryDark,
                null
            )
        )
        // ArgbEvaluator blends each colour channel separately. Interpolating the packed ints
        // directly would pass through unrelated colours.
        placeOrderTextAnimation.setEvaluator(ArgbEvaluator())
        placeOrderTextAnimation.addUpdateListener { animator -> binding.bCartPlaceOrder.setTextColor((animator.animatedValue) as Int) }
        // The fade from colorPrimary to colorTextPrimaryDark takes 5000 ms.
        placeOrderTextAnimation.duration = 5000
        placeOrderTextAnimation.start()
    }

    private fun disableButton() {
        cartBinding.bCartSwipePlaceOrder.isEnabled = false
        cartBinding.bCartSwipePlaceOrder.alpha = 0.5f;
        cartBinding.bCartSwipePlaceOrder.alpha = 0.5f;

    }

    /**
     * While isErrorQuotation is true, the swipe button stays disabled and dimmed at 0.5 alpha.
     */
    internal fun enableButton() {
        if (!isErrorQuotation) {
            cartBinding.bCartSwipePlaceOrder.isEnabled = true
            cartBinding.bCartSwipePlaceOrder.alpha = 1f;
            cartBinding.bCartSwipePlaceOrder.alpha = 1f;
        }
    }

    private fun disableViews() {
        cartBinding.tvClearList.isEnabled = false
        cartBinding.llCartDeliveryTo.isEnabled = false
        cartBinding.llCartOrderFrom.isEnabled = false
        disableButton()
        cartBinding.spinKit.visibility = View.VISIBLE
    }
}
