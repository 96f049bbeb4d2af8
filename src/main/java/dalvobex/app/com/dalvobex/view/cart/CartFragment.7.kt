package dalvobex.app.com.dalvobex.view.cart

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.ebanx.swipebtn.OnStateChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlin.TypeCastException
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.pojo.coupon.Content
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.payment.Payment
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.pojo.wallet.Balance
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM
import timber.log.Timber

class CartFragment : BaseFragment<FragmentCartBinding>() {

    private lateinit var selectedSet: Set
    private var availableChoices: ArrayList<Choice>? = null
    private lateinit var cartBinding: FragmentCartBinding
    private lateinit var cartVM: CartVM
    private lateinit var dashboardActivity: DashboardActivity
    private var dialog: View? = null
    private var isWalletActive = false
    private var mismatchCounter = 0
    private lateinit var orderRepository: OrderRepository
    private var pDialog: BottomSheetDialog? = null
    private var paymentDetailListFetchedObserver: Observer<List<ReturnPaymentDetail>>? = null
    private var returnCouponDetails: Observer<Content>? = null
    private var serviceAreaObserver: Observer<String>? = null
    private var success2c2p = false
    private var transactionType = 0
    private var walletBalanceFetchedObserver: Observer<Balance>? = null
    private var bodyOrder = BodyOrder()
    private var finalOrder = QuotedOrder()
    private var set = ArrayList<Set>()
    private var listenTo2c2p = true
    private var paymentDetailList = ArrayList<ReturnPaymentDetail>()
    private var init = true
    private var paymentValue = ""

    // Wires up the listeners and observers that keep the cart screen, its payment choices
    // and its bottom sheet in step with the view model and the order repository.
    private fun subscribeListeners() {
        // A new dialog is created on each call, replacing any previous one.
        pDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)

        cartVM.paymentType.observe(dashboardActivity, { map ->
            Timber.d("Payment: Tine check")
            // The observer acts only after an item click and clears the flag at once, so a later
            // emission with no click changes nothing.
            if (cartVM.itemClicked) {
                cartVM.itemClicked = false
                dashboardActivity.getString(R.string.label_checking)

                // Matches the chosen value against each saved detail's masked card and stores that
                // detail. A card also sets the order payment id, while GCash and wallet clear it.
                paymentDetailList.forEach {
                    if (map["value"].toString() == it.maskedCard) {
                        if (map["value"].toString() == getString(R.string.label_gcash)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            Hawk.put("hawk_payment_type_value_status", it)
                        } else if (map["value"].toString() == getString(R.string.label_payment_wallet)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            Hawk.put("hawk_payment_type_value_status", it)
                        } else {
                            finalOrder.payment = Payment(it.id)
                            Hawk.put("hawk_payment_type_online_id", it.id)
                            Hawk.put("hawk_payment_type_value_status", it)
                        }
                    }
                }

                // hawk_payment_type is stored as 2 for wallet and 1 for GCash and cards. The cash
                // branch leaves it and the order payment untouched.
                when (map["type"]) {
                    "WALLET" -> {
                        if (map["value"].toString() == getString(R.string.label_payment_wallet)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            paymentValue = map["value"].toString()
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type", 2)
                            dashboardActivity.setResult(-3)
                            setWalletAsPayment()
                        }
                    }
                    "CASH" -> {
                        Hawk.put(
                                "hawk_payment_type_value",
                                map["value"].toString()
                        )
                        paymentValue = map["value"].toString()
                        setCodAsPayment()
                    }
                    "ONLINE" -> {
                        if (map["value"].toString() == getString(R.string.label_gcash)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            paymentValue = map["value"].toString()
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type", 1)
                            dashboardActivity.setResult(-3)
                            setCardAsPayment()

                        } else {
                            // Same mask as for a primary card: "4111111111111111" is shown as
                            // "**** 1111". A value shorter than four characters throws.
                            paymentValue = "**** ${map["value"].toString().substring(map["value"].toString().length - 4)}"
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type", 1)
                            dashboardActivity.setResult(-3)
                            setCardAsPayment()

                        }
                    }
                }
                // The bottom sheet dialog closes only after the choice has been stored.
                pDialog?.dismiss()
                checkPaymentType()
            }
        })
        // The first emission only clears init, so a quotation is never fetched on subscription.
        // Only later emissions with a live network refresh the quote, and only while a cart is
        // stored.
        dashboardActivity.app.networkListener.observe(this, { state ->
            if (state) {
                if (Hawk.contains("user_cart") && !init)
                    getQuotation()
            }
            init = false
        })

        // Shows the CVV limit error while the view model reports the CVV as invalid, and clears it
        // otherwise.
        cartVM.cvvValid.observe(dashboardActivity, { status ->
            val binding = binding.supBottomSheet.findViewById<TextInputLayout>(
                R.id.til_cvv_validation_container
            )
            if (status) {
                binding.isErrorEnabled = false
            } else {
                binding.error = binding.context.getString(R.string.error_cvv_limit)
                binding.isErrorEnabled = true
            }
        })

        returnCouponDetails = Observer {
            try {
                // When the returned coupon id differs from the stored one, every stored coupon key
                // and the edited flag are removed. Exceptions here are swallowed, and the snackbar
                // is shown in either case.
                if (Hawk.contains("user_cart_coupon")) {
                    if (Hawk.get<String>("user_cart_coupon") != it.id.toString()) {
                        Hawk.delete("user_cart_edited")
                        Hawk.delete("user_cart_coupon")
                        Hawk.delete("user_cart_coupon_name")
                        Hawk.delete("user_cart_coupon_discount_display")
                        Hawk.delete("user_cart_coupon_until")
                        Hawk.delete("user_cart_coupon_type")
                        Hawk.delete(
                                "user_cart_coupon_discount"
                        )
                    }
                }
            } catch (e: Exception) {

            }
            showPromoSnackbar(it)
        }

        serviceAreaObserver = Observer {}

        cartBinding.bCartSwipePlaceOrder.setOnStateChangeListener(OnStateChangeListener {
            if (it) {
                // While the button reads "recalculate", a completed swipe requotes instead of
                // placing an order.
                if (cartBinding.bCartSwipePlaceOrder.text == getString(R.string.label_recalculate)) {
                    cartBinding.bCartSwipePlaceOrder.setCompleteText("")
                    getQuotation()
                } else {
                    // A non-zero transactionType shows "processing" rather than "order placed".
                    if (transactionType != 0) {
                        cartBinding.bCartSwipePlaceOrder.setCompleteText(getString(R.string.label_state_processing))
                    } else {
                        cartBinding.bCartSwipePlaceOrder.setCompleteText(getString(R.string.label_order_placed))
                    }
                    // An order is placed only with a stored current user and an available network.
                    // Otherwise an explanatory dialog is shown.
                    if (Hawk.contains("user_details_current")) {
                        if (dashboardActivity.app?.networkAvailable == true) {
                            placeOrder()
                        } else {
                            dashboardActivity.app?.showGeneralDialog(
                                    dashboardActivity,
                                    getString(R.string.label_network),
                                    getString(R.string.label_network_error)
                            )
                        }
                    } else {
                        dashboardActivity.app?.showGeneralDialog(
                                dashboardActivity,
                                getString(R.string.placeholder_info),
                                getString(R.string.label_need_logged_in_desc)
                        )
                    }
                }
            }
        })
        cartBinding.bGotoEat.setOnClickListener {
            dashboardActivity.setActivePage(0)
        }
        cartBinding.llCartOrderFrom.setOnClickListener {
            if (Hawk.contains("vendor_active")) {
                startActivityForResult(
                        Intent(activity as Context, LalamartVendorActivity::class.java).putExtra(
                                "vendor_details",
                                Hawk.get<String>("vendor_active")
                        ), 0
                )
            }
        }
        cartBinding.llCartDeliveryTo.setOnClickListener {
            // Results from these screens return with request codes 0 (vendor), 8 (address) and 10
            // (coupon).
            startActivityForResult(Intent(activity as Context, DeliveryAddressSelectActivity::class.java).putExtra("cart_update", true), 8)
        }
        cartBinding.clCartNote.setOnClickListener {
            // Notes and promo codes both need a selected delivery address. Without one, the
            // address prompt is shown instead.
            if (Hawk.contains("delivery_address_selected_details")) {
                Hawk.put("cart_update", true)
                addDeliveryNotes(0)
            } else {
                setDeliveryAddress()
            }
        }

        cartBinding.clCartPromo.setOnClickListener {
            if (Hawk.contains("delivery_address_selected_details")) {
                startActivityForResult(Intent(activity as Context, CouponActivity::class.java).putExtra("cart_update", true), 10)
            } else {
                setDeliveryAddress()
            }
        }
        cartVM.orderPlaced.observe(this, Observer { })

        // Views are re-enabled whatever the result. selectedSet must already have been assigned by
        // the item-edit observer, or the lateinit access throws.
        orderRepository.returnSet.observe(this, {
            enableViews()
            if (it != null) {
                // Only choices that remain available are passed on, and the set's maximum quantity
                // is refreshed from the server copy before the sheet opens.
                availableChoices = removeUnavailableChoices(it.choices as ArrayList<Choice>)
                selectedSet.maximumQuantity = it.maximumQuantity
                dashboardActivity.showBottomSheet(selectedSet, availableChoices)
            } else {
                dashboardActivity.app?.showGeneralDialog(
                        dashboardActivity,
                        dashboardActivity.getString(R.string.label_cart),
                        dashboardActivity.getString(R.string.err_failed_to_get_edit_cart_details)
                )
            }
        })

        cartVM.itemRemoved.observe(this, {
            if (it != null) {
                showConfirmation(it, 0)
            }
        })

        // The tapped item arrives as a JSON string, and the set is found by serialising each cart
        // set with Gson and comparing the trimmed text, so the emitted string must match that
        // serialisation exactly. Only the first match is used, because of the break below.
        cartVM.itemEdit.observe(this, {
            if (it != null) {
                for (set in set) {
                    val nameStringConverter = dashboardActivity.gson.toJson(set).toString()
                    if (nameStringConverter.trim() == it.trim()) {
                        selectedSet = set
                        // Resets the dashboard's editing state to a single unit with no choices,
                        // limits or extra prices before loading this set.
                        dashboardActivity.choicesList.clear()
                        dashboardActivity.optionsLimitMap = HashMap()
                        dashboardActivity.additionalPrices.clear()
                        dashboardActivity.orderCount = 1
                        var price = set.price
                        // The base for the original price is the discounted price when there is
                        // one, otherwise the price.
                        var withoutDiscountPrice = set.discountedPrice ?: price


                        if (Hawk.contains("vendor_details_list")) {

                            val vendorPricingMarkUpPercentage =
                                    Hawk.get<Vendor>("vendor_details_list").markupPercentage

                            vendorPricingMarkUpPercentage?.let { _markUpPercentage ->

                                val vendorCommissionPercentage = _markUpPercentage.toDouble() / 100

                                // The vendor markup is applied to both prices. With a 12 percent
                                // markup, a price of 100.0 becomes 100.0 + 0.12 * 100.0 = 112.0.
                                price += (vendorCommissionPercentage * price)


                                withoutDiscountPrice += (vendorCommissionPercentage * withoutDiscountPrice)

                            }

                        }

                        dashboardActivity.totalPrice = price
                        dashboardActivity.originalPrice = withoutDiscountPrice
                        try {
                            dashboardActivity.choicesList.addAll(
                                    set.choices!!
                            )
                        } catch (e: TypeCastException) {

                        }


                        dashboardActivity.updatePrice()
                        // Uses the first vendor and the first menu of the order body, so both
                        // lists must be non-empty. The set details come back through returnSet.
                        orderRepository.getSet(
                                bodyOrder.vendors[0].id,
                                bodyOrder.vendors[0].menus[0].id,
                                set.id
                        )
                        break
                    }
                }
            }
        })

        // The first mismatch triggers one silent requote (counter 0 to 1). A second mismatch in a
        // row shows the error dialog, restores the slide label and resets the counter to 0, so the
        // retry happens at most once per round.
        orderRepository.returnMismatch.observe(this, {
            if (mismatchCounter != 0) {
                cartBinding.bCartSwipePlaceOrder.text =
                        if (transactionType != 0) getString(R.string.label_slide_checkout) else getString(
                                R.string.label_slide_to_order
                        )
                dashboardActivity.app?.showGeneralDialog(
                        dashboardActivity,
                        getString(R.string.label_ooops),
                        getString(R.string.label_mismatch_try_again)
                )
                mismatchCounter = 0
                enableViews()
            } else {
                mismatchCounter++
                getQuotation()
            }
        })

        orderRepository.returnExpiredCoupon.observe(this, {
            invalidateCoupon()
        })
        // view is non-null only after the view is created, so this method must run after that
        // point.
        view!!.findViewById<ImageView>(R.id.iv_bottom_sheet_close).setOnClickListener {
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.supBottomSheet.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen._55sdp).toInt()
            )
            // Closing the sheet stops 2c2p handling and restores the 55sdp padding that keeps the
            // panel above the bottom controls.
            listenTo2c2p = false
        }
        view!!.findViewById<ImageView>(R.id.iv_bottom_sheet_back).setOnClickListener {
            binding.supBottomSheet.findViewById<WebView>(R.id.wv_bottom_sheet).goBack()
        }
        view!!.findViewById<ImageView>(R.id.iv_bottom_sheet_forward)
                .setOnClickListener {
                    binding.supBottomSheet.findViewById<WebView>(R.id.wv_bottom_sheet)
                            .goForward()
                }

        binding.supBottomSheet.addPanelSlideListener(object :
                SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            override fun onPanelStateChanged(
                    panel: View,
                    previousState: SlidingUpPanelLayout.PanelState,
                    newState: SlidingUpPanelLayout.PanelState
            ) {
                // Collapsing restores the bottom padding and hides the CVV and loading views. The
                // quote and data are refreshed unless the 2c2p payment succeeded.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    binding.supBottomSheet.setPadding(
                            0,
                            0,
                            0,
                            resources.getDimension(R.dimen._55sdp).toInt()
                    )
                    binding.supBottomSheet.findViewById<View>(R.id.i_cvv_validation).visibility =
                            View.GONE
                    binding.supBottomSheet.findViewById<View>(R.id.i_loading_payment_gateway).visibility =
                            View.GONE
                    binding.supBottomSheet.findViewById<CardView>(R.id.cv_cvv_bottom_sheet).visibility =
                            View.GONE
                    if (!success2c2p) {
                        getQuotation()
                        checkData()
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.HIDDEN)
                    unloadData()
            }
        })
        checkAddressValidity()

        // Losing the network while the payment sheet is expanded switches it to the no-network
        // state.
        dashboardActivity.app.networkListener.observe(this, { status ->
            if ((binding.supBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) && !status) {
                paymentNoNetwork()
            }
        })

        walletBalanceFetchedObserver = Observer { }

        // Rebuilds both lists in a fixed order: cash on delivery, GCash, saved cards, then wallet.
        // The wallet entry is added only if the wallet is active and the first vendor allows it.
        // paymentDetailList never gets the cash entry, so its indices run one behind
        // paymentMethodList.
        paymentDetailListFetchedObserver = Observer {

            if (it != null) {
                if (it.isEmpty()) {
                    // paymentDetailList is cleared only together with paymentMethodList, when the
                    // latter is non-empty.
                    if (paymentMethodList.isNotEmpty()) {
                        paymentMethodList.clear()
                        paymentDetailList.clear()

                    }


                    paymentMethodList.add(
                        ReturnPaymentDetail(
                            label = getString(R.string.label_payment_cod),
                            expireMonth = null,
                            expireYear = null,
                            maskedCard = null,
                            paymentGatewayCustomerId = null,
                            paymentGatewayPaymentMethodId = null,
                            paymentGatewayResponse = null,
                            primary = null,
                            id = null,
                            type = null
                       )
                    )
                    paymentMethodList.add(
                        ReturnPaymentDetail(
                        label = getString(R.string.label_gcash),
                        expireMonth = null,
                        expireYear = null,
                        maskedCard = null,
                        paymentGatewayCustomerId = null,
                        paymentGatewayPaymentMethodId = null,
                        paymentGatewayResponse = null,
                        primary = null,
                        id = null,
                        type = null)
                    )
                    paymentDetailList.add(ReturnPaymentDetail(
                            label = getString(R.string.label_gcash),
                            expireMonth = null,
                            expireYear = null,
                            maskedCard = null,
                            paymentGatewayCustomerId = null,
                            paymentGatewayPaymentMethodId = null,
                            paymentGatewayResponse = null,
                            primary = null,
                            id = null,
                            type = null))
                    if (isWalletActive) {
                        // The double bang throws when there are no vendors or walletPaymentAllowed
                        // is null.
                        if (bodyOrder.vendors.firstOrNull()?.walletPaymentAllowed!!) {
                            paymentMethodList.add(
                                ReturnPaymentDetail(
                                    label = getString(R.string.label_payment_wallet),
                                    expireMonth = null,
                                    expireYear = null,
                                    maskedCard = null,
                                    paymentGatewayCustomerId = null,
                                    paymentGatewayPaymentMethodId = null,
                                    paymentGatewayResponse = null,
                                    primary = null,
                                    id = null,
                                    type = null
                                )
                            )
                            paymentDetailList.add(ReturnPaymentDetail(
                                    label = getString(R.string.label_payment_wallet),
                                    expireMonth = null,
                                    expireYear = null,
                                    maskedCard = null,
                                    paymentGatewayCustomerId = null,
                                    paymentGatewayPaymentMethodId = null,
                                    paymentGatewayResponse = null,
                                    primary = null,
                                    id = null,
                                    type = null))
                        }
                    }
                } else {
                    if (paymentMethodList.isNotEmpty()) {
                        paymentMethodList.clear()
                        paymentDetailList.clear()

                    }
                    paymentMethodList.add(ReturnPaymentDetail(
                            label = getString(R.string.label_payment_cod),
                            expireMonth = null,
                            expireYear = null,
                            maskedCard = null,
                            paymentGatewayCustomerId = null,
                            paymentGatewayPaymentMethodId = null,
                            paymentGatewayResponse = null,
                            primary = null,
                            id = null,
                            type = null))
                    paymentMethodList.add(ReturnPaymentDetail(label = getString(R.string.label_gcash),
                            expireMonth = null,
                            expireYear = null,
                            maskedCard = null,
                            paymentGatewayCustomerId = null,
                            paymentGatewayPaymentMethodId = null,
                            paymentGatewayResponse = null,
                            primary = null,
                            id = null,
                            type = null))
                    paymentDetailList.add(ReturnPaymentDetail(label = getString(R.string.label_gcash),
                            expireMonth = null,
                            expireYear = null,
                            maskedCard = null,
                            paymentGatewayCustomerId = null,
                            paymentGatewayPaymentMethodId = null,
                            paymentGatewayResponse = null,
                            primary = null,
                            id = null,
                            type = null))
                    it.forEach { paymentDetail ->
                        paymentMethodList.add(paymentDetail)
                        paymentDetailList.add(paymentDetail)

                        // primary must be non-null for every saved card, or the double bang
                        // throws. A primary card becomes the order payment, and its index in
                        // paymentMethodList is stored as the payment position.
                        if (paymentDetail.primary!!) {
                            finalOrder.payment = Payment(paymentDetail.id)
                            paymentValue =
                                    "**** ${paymentDetail.maskedCard.toString().substring(paymentDetail.maskedCard.toString().length - 4)}"
                            dashboardActivity.setResult(-3)
                            Hawk.put("hawk_payment_type_value_status", paymentDetail)
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type_online_id", paymentDetail.id)
                            Hawk.put("hawk_payment_type", 1)
                            Hawk.put("hawk_payment_position", paymentMethodList.indexOf(paymentDetail))
                        }
                    }
                    if (isWalletActive) {
                        if (bodyOrder.vendors.firstOrNull()?.walletPaymentAllowed!!) {
                            paymentMethodList.add(ReturnPaymentDetail(label = getString(R.string.label_payment_wallet),
                                    expireMonth = null,
                                    expireYear = null,
                                    maskedCard = null,
                                    paymentGatewayCustomerId = null,
                                    paymentGatewayPaymentMethodId = null,
                                    paymentGatewayResponse = null,
                                    primary = null,
                                    id = null,
                                    type = null))
                            paymentDetailList.add(ReturnPaymentDetail(label = getString(R.string.label_payment_wallet),
                                    expireMonth = null,
                                    expireYear = null,
                                    maskedCard = null,
                                    paymentGatewayCustomerId = null,
                                    paymentGatewayPaymentMethodId = null,
                                    paymentGatewayResponse = null,
                                    primary = null,
                                    id = null,
                                    type = null))
                        }
                    }
                }
            }
            // The payment type is re-checked only while the payment method icon is visible.
            if (binding.ivCartPaymentMethod.visibility == View.VISIBLE) {
                checkPaymentType()
            }
        }
    }

}
