/*
 * Shows one saved payment card, whose id comes in the "card_details" intent extra, and lets the
 * user make it primary or delete it. onCreate binds the injected view model and observable,
 * registers the observers, then getCardDetails asks the view model for this card and for the full
 * card list. The card observer fills the card view, and the list observer keeps cardList current.
 * Turning on primary checks cardList for an existing primary card and either sets it at once or
 * asks in a bottom sheet. Deleting confirms in a dialog and, on success, finishes with RESULT_OK.
 */
package dalvobex.app.com.dalvobex.view.cashless

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityCashlessAccountInfoBinding
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable
import dalvobex.app.com.dalvobex.model.pojo.payment.Primary
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM

class CashlessAccountInfoActivity : BaseActivity<ActivityCashlessAccountInfoBinding>() {

    @Inject
    lateinit var cashlessVM: CashlessVM

    @Inject
    lateinit var observable: PaymentObservable

    /**
     * Stays null when the intent has no extra, and then the delete link does nothing.
     */
    private var cardID: String? = null

    /**
     * Set only by cardDetailsFetchedObserver, so a primary toggle that arrives before the card has
     * loaded throws UninitializedPropertyAccessException at the read below.
     */
    private lateinit var cardDetails: ReturnPaymentDetail
    private lateinit var cardDetailsFetchedObserver: Observer<ReturnPaymentDetail>

    private lateinit var paymentDetailListFetchedObserver: Observer<List<ReturnPaymentDetail>>
    /**
     * The loop in the primary handler sets this, and only a confirmed replacement clears it back
     * to null.
     */
    private var previousPrimaryCard: ReturnPaymentDetail? = null

    private lateinit var paymentDialog: AlertDialog
    /**
     * Ensures onCardDelete gets one observer however many times the delete confirmation is
     * pressed.
     */
    private var cardDeleteObserved = false
    var cardList: ArrayList<ReturnPaymentDetail> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_cashless_account_info)

        binding.observable = observable
        binding.cashlessVM = cashlessVM
        // Must run before setupObservers and getCardDetails, so the view model holds the
        // observable before any request or click.
        cashlessVM.initObservable(observable)

        // Must come before getCardDetails, because that method passes the lateinit observers
        // created here to observe().
        setupObservers()
        setupUI()

        if (intent.hasExtra("card_details")) {
            getCardDetails(intent.getStringExtra("card_details")!!)
        }
    }

    private fun setupUI() {
        binding.tvDeleteCashlessAccount.setOnClickListener {
            cardID?.let { showDeleteCardDialog(it) }
        }
    }

    private fun setupObservers() {
        cashlessVM.primaryClicked.observe(this, Observer { primaryValue ->
            if (primaryValue) {
                // Keeps the last card in the list flagged primary. A card with a null primary flag
                // counts as not primary.
                for (card in cardList) {
                    if (card.primary == true) {
                        previousPrimaryCard = card
                    }
                }
                if (previousPrimaryCard != null) {
                    // When the open card is already the primary one, nothing happens; any other
                    // card needs the user to confirm the replacement.
                    if (cardDetails != previousPrimaryCard) {
                        showPrimaryValidation()
                    }
                } else {
                    // No card in the list is primary, so this card is set directly with no prompt;
                    // a null id throws here.
                    cashlessVM.setPrimaryCard(cardDetails.id!!, Primary(primaryValue))
                }
            }
        })

        paymentDetailListFetchedObserver = Observer { cardsUpdated ->
            if (cardsUpdated != null) {
                // Swaps in the latest list, so the primary search never sees stale cards; a null
                // emission keeps the old list.
                if (cardList.isNotEmpty()) cardList.clear()
                for (card in cardsUpdated) {
                    cardList.add(card)
                }
            }
        }

        cashlessVM.backClicked.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })

        cardDetailsFetchedObserver = Observer { cardDetailsResponse ->
            if (cardDetailsResponse != null) {
                cardDetails = cardDetailsResponse
                // The bottom-sheet confirm button later reads this id rather than cardDetails.
                observable.id = cardDetails.id!!
                setCardUI()
                // The Hawk flag is written for a null or false primary value, and nothing is
                // written when the card is primary; for example, primary = false writes true.
                if (cardDetails.primary == null) {
                    Hawk.put("hawk_payment_primary_updated", true)
                    return@Observer
                }

                if (!cardDetails.primary!!) {
                    Hawk.put("hawk_payment_primary_updated", true)
                }
            }
        }
    }

    private fun showPrimaryValidation() {
        var isPrimaryReplaced = false
        val bottomSheetDialogView =
            layoutInflater.inflate(R.layout.dialog_replace_primary_card, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetDialogView)

        bottomSheetDialog.show()

        // Keeps the last four characters of the masked number, so a value ending in "1234" gives
        // "**** **** **** 1234"; a value shorter than four characters throws.
        val previousCard = "**** **** **** " + previousPrimaryCard?.maskedCard?.substring(
            previousPrimaryCard?.maskedCard!!.length - 4
        )

        var message = resources.getString(R.string.label_replace_primary_card_info)
        bottomSheetDialog.findViewById<TextView>(R.id.tv_replace_primary_card_description)?.text =
            message.replace("%s", previousCard, false)

        bottomSheetDialog.findViewById<Button>(R.id.btnReplacePrimaryCardContinue)
            ?.setOnClickListener {
                cashlessVM.setPrimaryCard(observable.id, Primary(true))
                previousPrimaryCard = null
                isPrimaryReplaced = true
                bottomSheetDialog.dismiss()
            }

        // Dismissing without confirming reverts the switch
        bottomSheetDialog.setOnDismissListener {
            // Runs after the continue button too, so the flag keeps the switch on when the user
            // confirmed.
            if (!isPrimaryReplaced) {
                binding.sCaiSetAsPrimary.isChecked = false
            }
        }
    }

    private fun getCardDetails(cardID: String) {
        this.cardID = cardID

        cashlessVM.getCardDetails(cardID)
        // Registered after the request is made; LiveData still delivers its latest value once this
        // activity is active.
        cashlessVM.returnCardDetails.observe(this, cardDetailsFetchedObserver)

        cashlessVM.getPaymentDetailsList()
        cashlessVM.returnPaymentDetailsList.observe(
            this,
            paymentDetailListFetchedObserver
        )
    }

    private fun setCardUI() {
        if (cardDetails.brand == "MASTERCARD") {
            binding.cvCardContainer.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.bg_colorMastercard,
                    null
                )
            )
            binding.ivCardLogo.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.img_mastercard_,
                    null
                )
            )
        } else {
            binding.cvCardContainer.setCardBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.bg_colorVisa,
                    null
                )
            )
            binding.ivCardLogo.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.img_visa,
                    null
                )
            )
        }

        val maskedCard = cardDetails.maskedCard?.substring(cardDetails.maskedCard!!.length - 4)
        binding.tvCardNumber.text = ("**** **** **** $maskedCard")
        binding.tvExpiryDate.text = cardDetails.validity

        // A null primary flag is shown the same way as false.
        if (cardDetails.primary == true) {
            binding.ivCardDefault.visibility = View.VISIBLE
            binding.sCaiSetAsPrimary.isChecked = true
        } else {
            binding.ivCardDefault.visibility = View.GONE
            binding.sCaiSetAsPrimary.isChecked = false
        }
    }

    private fun showDeleteCardDialog(id:String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val convertView = LayoutInflater.from(this).inflate(R.layout.dialog_payment_err, null)

        convertView.findViewById<TextView>(R.id.tv_payment_err_title).text =
            getString(R.string.label_delete_card_title)
        convertView.findViewById<TextView>(R.id.tv_payment_err_desc).text =
            getString(R.string.label_delete_card_description)

        convertView.findViewById<Button>(R.id.b_reason_okay)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    paymentDialog.dismiss()
                    cashlessVM.removeCard(id)
                    // Registered on the first confirmation only, and later deletes rely on that
                    // observer; a null result throws at the !! check.
                    if (!cardDeleteObserved) cashlessVM.onCardDelete.observe(this@CashlessAccountInfoActivity, Observer {
                        if (it!!){
                            setResult(Activity.RESULT_OK)
                            finish()
                        }else{
                            Toast.makeText(this@CashlessAccountInfoActivity,"Failed to remove card", Toast.LENGTH_SHORT).show()
                        }
                    })
                    cardDeleteObserved = true
                }
            })
        alertDialogBuilder.setView(convertView)

        // Shows the dialog after 500 ms, skipping it if the activity is finishing or a delete
        // dialog is already on screen, so fast repeat taps don't stack dialogs.
        Handler().postDelayed(
            {
                if (!isFinishing && !(::paymentDialog.isInitialized && paymentDialog.isShowing)) {
                    // This is the only place paymentDialog is assigned, and its button can only be
                    // pressed after this, so the dismiss in onClick finds it initialized.
                    paymentDialog = alertDialogBuilder.show()
                }
            },
            500
        )
    }

    override fun onBackPressed() {
        // Gives the same result as the view model's back action, so leaving by either path reports
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
