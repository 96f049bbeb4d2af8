package dalvobex.app.com.dalvobex.view.cart

import android.os.Handler
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.payment.Payment
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment

class CartFragment  : BaseFragment<FragmentCartBinding>() {


    private lateinit var cartBinding: FragmentCartBinding
    lateinit var dashboardActivity : DashboardActivity
    private var onEditMode = false
    private var transactionType =0
    private var bodyOrder : BodyOrder = BodyOrder()
    private var finalOrder : QuotedOrder = QuotedOrder()


    var handler = Handler()
    private var paymentMethodList : ArrayList<ReturnPaymentDetail> = arrayListOf()
    private var paymentValue: String = ""


    //******************* PAYMENT DETAILS ******************//
    private fun checkPaymentType() {
        //get the primary payment details from the payment method list
        val primaryPayment = paymentMethodList.filter { it.primary == true }
        when {

            //will automatically set the payment type to cod if there is no primary payment and hawk_payment_primary_updated is set
            primaryPayment.isEmpty() && Hawk.contains("hawk_payment_primary_updated") -> {
                // The flag is deleted after the fallback, so this branch runs only once per flag
                // set.
                binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                transactionType = 0
                setCodAsPayment()
                Hawk.delete("hawk_payment_primary_updated")

            }


            //a payment type was already selected
            Hawk.contains("hawk_payment_type") -> {


                // Only 2 selects the wallet. Every other stored value goes through the saved card
                // status checks.
                when (Hawk.get<Int>("hawk_payment_type")) {

                    //hawkTransactionType value reference as wallet payment
                    2-> {
                        setWalletAsPayment()


                        if (Hawk.contains("hawk_wallet_balance")) {
                            val walletPhp = Hawk.get<Double>("hawk_wallet_balance")

                            // The quotation is read 500 ms later, not at once. If it is still null
                            // then, neither the wallet label nor the balance check runs.
                            Handler().postDelayed({


                                val quotation = finalOrder.quotation
                               quotation?.let { it ->
                                    binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_wallet) + " " + "₱" + String.format("%.2f", walletPhp)
                                    val totalAmount : Double = it.total

                                   // For example, a 150.00 balance against a 200.00 total shows
                                   // the dialog. An equal balance does not.
                                   if (walletPhp < totalAmount){

                                       showInsufficientBalanceDialog()
                                   }

                                }


                            }, 500)
                        }
                    }


                    else -> {

                        if (Hawk.contains("hawk_payment_type_value_status")) {
                            val paymentDetail = Hawk.get<ReturnPaymentDetail>("hawk_payment_type_value_status")
                            val status = paymentDetail.status
                            val count = paymentDetail.count

                            // A count of 3 still keeps the saved card. A count of 4 or more, or
                            // any status other than ENABLED, switches to COD. A null status or
                            // count does not block the card.
                            when {

                                //fall back to COD if the saved payment is not ENABLED
                                (status != null && status != "ENABLED")

                                ||
                                //or if it has reached 4 failed transactions
                                (count != null && count >= 4)

                                -> {
                                    setCodAsPayment()
                                    binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)

                                }


                                //use the saved payment option
                                else -> {
                                    binding.tvCartDeliveryOptionsPaymentType.text = if (Hawk.contains("hawk_payment_type_value")) Hawk.get<String>("hawk_payment_type_value") else paymentValue
                                    finalOrder.payment = Payment(paymentDetail.id)

                                    setCardAsPayment()

                                    if (paymentDetail.primary == true) {
                                        Hawk.put("hawk_payment_primary", true)
                                    }


                                    else {
                                        Hawk.delete("hawk_payment_primary")
                                    }
                                }
                            }
                        }

                        else {
                            setCodAsPayment()
                            binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                        }
                    }
                }
            }



            //no saved payment type: pick from the payment method list
            else -> {

                try {

                    // Check first the vendor payment allowance
                    val onlinePayment: Boolean? = bodyOrder.vendors.firstOrNull()?.onlinePaymentAllowed

                    // The primary card is used only when the stored position is not 0 and the
                    // first vendor allows online payment. A null onlinePaymentAllowed counts as
                    // not allowed.
                    if (primaryPayment.isNotEmpty() && Hawk.get<Int>("hawk_payment_position") != 0
                        && onlinePayment == true)  {

                        val status = primaryPayment.first().status
                        val count = primaryPayment.first().count

                        if (status != null && status != "ENABLED"){

                            binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                            transactionType = 0
                            setCodAsPayment()
                        }

                        else if (count != null && count >= 4){

                            binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                            transactionType = 0
                            setCodAsPayment()
                        }

                        else {

                            binding.clCartPaymentType.isClickable = true
                            // Shows only the last four characters of the masked card, e.g.
                            // "4111********1234" becomes "**** 1234". A value shorter than four
                            // characters makes substring throw, and the catch below falls back to
                            // COD.
                            binding.tvCartDeliveryOptionsPaymentType.text = "**** ${primaryPayment.first().maskedCard.toString().substring(primaryPayment.first().maskedCard.toString().length - 4)}"
                            transactionType = 1

                            finalOrder.payment = Payment(primaryPayment.first().id)


                            setCardAsPayment()
                            Hawk.put("hawk_payment_primary", true)
                        }

                    }

                    else if (Hawk.get<Int>("hawk_payment_position") == 1  && onlinePayment == true) {
                        binding.clCartPaymentType.isClickable = true
                        // first() throws when no method's maskedCard equals the GCash label. The
                        // catch below then falls back to COD.
                        binding.tvCartDeliveryOptionsPaymentType.text = paymentMethodList.filter{it.maskedCard == getString(R.string.label_gcash)}.first().maskedCard.toString()

                        transactionType = 1

                        // This option has no payment id, so the order carries no Payment.
                        finalOrder.payment = null

                        setCardAsPayment()
                        Hawk.put("hawk_payment_primary", true)

                    }

                    else {


                        binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                        transactionType = 0
                        setCodAsPayment()



                    }

                } catch (e: Exception) {

                    binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                    transactionType = 0
                    setCodAsPayment()



                }




            }
        }

        // Reset on every path, whichever payment was chosen.
        binding.bCartSwipePlaceOrder.text = getString(R.string.label_slide_to_order)

    }

    /**
     * Clears every saved payment-type key, so the next checkPaymentType does not take the
     * saved-payment branch. Both coupon branches set CASH. A failure while setting it is ignored,
     * so getQuotation still runs.
     */
    private fun setCodAsPayment()
    {
        Hawk.delete("hawk_payment_type_online_id")
        Hawk.delete("hawk_payment_type_value_status")
        Hawk.delete("hawk_payment_type_value")
        Hawk.delete("hawk_payment_type")


        dashboardActivity.setResult(-2)
        finalOrder.payment = null

        try {
            if(!Hawk.contains("user_cart_coupon")) {
                bodyOrder.quotation.paymentMethod = PaymentMethod.CASH
            }
            else {
                bodyOrder.quotation.paymentMethod = PaymentMethod.CASH
            }


        }
        catch (e: Exception) {
        }

        getQuotation()
    }

    /**
     * Unlike the COD and wallet setters, this clears no stored keys and leaves finalOrder.payment
     * as the caller set it.
     */
    private fun setCardAsPayment()
    {

        try {
            if(!Hawk.contains("user_cart_coupon")) {
                bodyOrder.quotation.paymentMethod = PaymentMethod.ONLINE
            }
            else {
                bodyOrder.quotation.paymentMethod = PaymentMethod.ONLINE
            }


        }
        catch (e: Exception) {
        }

        getQuotation()
    }

    /**
     * Keeps hawk_payment_type, so the wallet stays selected on the next check.
     */
    private fun setWalletAsPayment()
    {
        Hawk.delete("hawk_payment_type_online_id")

        finalOrder.payment = null
        try {
            if(!Hawk.contains("user_cart_coupon")) {
                bodyOrder.quotation.paymentMethod = PaymentMethod.WALLET
            }
            else {
                bodyOrder.quotation.paymentMethod = PaymentMethod.WALLET
            }

        }
        catch (e: Exception) {
        }

        getQuotation()

    }


    private fun flushPaymentData()
    {
        Hawk.delete("hawk_payment_pending")
        Hawk.delete("hawk_payment_pending_data")
        Hawk.delete("hawk_card_payment_method")

    }
    //******************* PAYMENT DETAILS ******************//







       private fun editItems(swipeDelay : Long) {

        binding.tvEditCart.text = getString(R.string.label_edit_done)


        onEditMode = true



           // Only rows currently attached to the RecyclerView are opened. Rows scrolled off screen
           // stay closed.
           handler.postDelayed({


               for (i in 0..cartBinding.rvCartItems.childCount-1){ // Assuming all items are visible at once
                   val view = cartBinding.rvCartItems.getChildAt(i)
                   val swipeUserCartItem = view.findViewById<SwipeRevealLayout>(R.id.srl_item_container)

                       swipeUserCartItem.open(true) // Open with animation


               }
           }, swipeDelay)

        // Delivery and vendor selection stay disabled while edit mode is on.
        cartBinding.llCartDeliveryTo.isEnabled = false
        cartBinding.llCartOrderFrom.isEnabled = false

    }





}
