/*
 * Screen for adding a payment card or choosing another payment option. onCreate binds the layout,
 * hands the PaymentObservable to PaymentVM, wires the views, option list and touch handlers,
 * registers LiveData observers and then starts fetching the saved payment details. Events from the
 * view model drive the flow: back returns RESULT_CANCELED, continue opens PaymentGatewayActivity
 * with request 14, and save waits on returnCardDetails. cardList mirrors the fetched details and
 * is checked when primary is switched on, so an existing primary card triggers a
 * replace-confirmation sheet first.
 */
package dalvobex.app.com.dalvobex.view.payment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.utils.CheckableImageView
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.payment.PaymentVM

class AddPaymentMethodActivity : BaseActivity<ActivityAddPaymentMethodBinding>() {

    /**
     * Shared by the binding and the view model; this screen reads and writes its primary, valid,
     * saving, type, name and cardTypeValid fields.
     */
    @Inject lateinit var observable: PaymentObservable
    @Inject lateinit var paymentVM: PaymentVM
    private lateinit var dashboardActivity: DashboardActivity
    private lateinit var datePicker: DatePickerHelper
    private lateinit var paymentDetailListFetchedObserver: Observer<List<ReturnPaymentDetail>>
    /**
     * Set while scanning cardList when primary is switched on and cleared only when the user
     * confirms the replacement, so it stays set after a cancelled dialog.
     */
    private var previousPrimaryCard: ReturnPaymentDetail? = null
    /**
     * Refilled in place by paymentDetailListFetchedObserver. While it is still empty, switching
     * primary on sets observable.primary directly with no dialog.
     */
    var cardList = arrayListOf<ReturnPaymentDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_add_payment_method)
        binding.paymentVM = paymentVM
        binding.observable = observable
        dashboardActivity = DashboardActivity()
        paymentVM.initObservable(
            observable,
            window.decorView.findViewById<FrameLayout>(android.R.id.content)
        )
        datePicker = DatePickerHelper(this, true)
        initViews()
        setupPaymentMethodAdapter()
        setupClickInfo()
        // initObservers must run before getAllPaymentMethods, which observes with the lateinit
        // paymentDetailListFetchedObserver assigned here; swapping them throws
        // UninitializedPropertyAccessException.
        initObservers()
        getAllPaymentMethods()
    }

    private fun initViews() {
        binding.tilValidUntil.setOnClickListener { showDatePickerDialog() }
        // The cart extra only changes the toolbar icon, back arrow versus close.
        if (intent.hasExtra("cart")) {
            binding.ivApmToolbarBack.setImageResource(R.drawable.ic_btn_back)
        } else {
            binding.ivApmToolbarBack.setImageResource(R.drawable.ic_close_base)
        }
    }

    private fun initObservers(){
        paymentVM.backClicked.observe(this, {
            setResult(Activity.RESULT_CANCELED)
            finish()
        })
        paymentVM.continueClicked.observe(this, {
            val intent: Intent = Intent(this, PaymentGatewayActivity::class.java)
            startActivityForResult(intent, 14)
        })

        // Only true is acted on. The scan keeps the last primary card in the list, and primary!!
        // throws if any entry has a null primary.
        paymentVM.primaryClicked.observe(this, { it0 ->
            when (it0) {
                true -> {
                    cardList.forEach { payment_detail ->
                        if (payment_detail.primary!!) previousPrimaryCard = payment_detail
                    }
                    if (previousPrimaryCard != null) {
                        showPrimaryValidation()
                    } else {
                        observable.primary = true
                    }
                }
                else -> {}
            }
        })

        paymentVM.saveClicked.observe(this, { it0 ->
            binding.btnApmSave.text = getString(R.string.label_adding_card)
            when (it0){
                true -> {
                    // Dropping earlier observers first stops repeated save taps from stacking
                    // observers that would each react to the same result.
                    paymentVM.returnCardDetails.removeObservers(this)
                    paymentVM.returnCardDetails.observe(this, { returnPaymentDetail ->
                        when (returnPaymentDetail) {
                            // A null result restores the button text and clears valid and saving
                            // so the user can try again.
                            null -> {
                                binding.btnApmSave.text = getString(R.string.label_add_card)
                                observable.valid = false
                                observable.saving = false
                            }
                        }
                        // A non-null result means the card was stored; the caller receives
                        // RESULT_OK and this screen closes.
                        if (returnPaymentDetail != null) {
                            observable.valid = true
                            observable.saving = false
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    })
                }
                else -> {}
            }
        })

        paymentDetailListFetchedObserver = Observer<List<ReturnPaymentDetail>> {
            // A null list is ignored and leaves cardList unchanged; any other list fully replaces
            // its contents.
            when(it) {
                null -> {}
                else -> {
                    if (cardList.isNotEmpty()) {
                        cardList.clear()
                    }
                    it.forEach { payment_detail ->
                        cardList.add(payment_detail)
                    }
                }
            }
        }

        paymentVM.nameValid.observe(this, { it0 ->
            when (it0){
                true -> {
                    binding.tilCardholderNameContainer.isErrorEnabled = false
                    binding.tilCardholderName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                false -> {
                    // An empty or null name gets the required message, anything else the invalid
                    // message; the field also shows or clears an end error icon.
                    binding.tilCardholderNameContainer.error =
                        when(observable.name.isNullOrEmpty()){
                            true -> binding.tilCardholderNameContainer.context.getString(R.string.error_name_required)
                            false -> binding.tilCardholderNameContainer.context.getString(R.string.error_name_invalid)
                        }
                    binding.tilCardholderNameContainer.isErrorEnabled = true
                    binding.tilCardholderName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0)
                }
            }
        })

        paymentVM.numberValid.observe(this, { it0 ->
            when (it0){
                true -> {
                    binding.tilCardNumberContainer.isErrorEnabled = false
                }
                false -> {
                    // When cardTypeValid is false the card-type message is shown, otherwise the
                    // card-limit message. Setting non-empty error text on a TextInputLayout turns
                    // its error display on.
                    binding.tilCardNumberContainer.error =
                        when(observable.cardTypeValid){
                            false -> binding.tilCardNumberContainer.context.getString(R.string.error_card_type_limit)
                            true -> binding.tilCardNumberContainer.context.getString(R.string.error_card_limit)
                        }
                }
            }
        })

        paymentVM.cvvValid.observe(this, { it0 ->
            when (it0){
                true -> {
                    binding.tilCvvContainer.isErrorEnabled = false
                }
                false -> {
                    binding.tilCvvContainer.error =
                        binding.tilCvvContainer.context.getString(R.string.error_cvv_limit)
                }
            }
        })
    }

    /**
     * isSet tells a confirmed replacement apart from any other dismissal, because the dismiss
     * listener runs in both cases; the click handler sets it before calling dismiss().
     */
    private fun showPrimaryValidation(){
        var isSet = false
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_replace_primary_card, null)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.show()

        // Keeps the last four characters of the stored masked number; a 16-character value gives
        // substring(12). Throws if maskedCard is null or shorter than four characters.
        var maskedCard = previousPrimaryCard?.maskedCard?.substring(previousPrimaryCard?.maskedCard!!.length - 4)
        maskedCard = "**** **** **** $maskedCard"
        val cardDescription = dialog.findViewById<View>(R.id.tv_replace_primary_card_description) as TextView?

        cardDescription?.apply {
            val cardInformation =
                resources.getString(
                    R.string.label_replace_primary_card_info
                ).replace("%s", maskedCard, false)
            text = cardInformation
        }

        val dialogBtn = dialog.findViewById<View>(R.id.btnReplacePrimaryCardContinue) as Button?
        dialogBtn?.setOnClickListener {
            observable.primary = true
            previousPrimaryCard = null
            isSet = true
            dialog.dismiss()
        }
        // Leaving the sheet any other way reverts the primary flag and turns the switch back off.
        dialog.setOnDismissListener {
            if (!isSet) {
                observable.primary = false
                binding.sSetAsPrimary.isChecked = false
            }
        }
    }

    private fun setupPaymentMethodAdapter() {
        val addPaymentMethodList = Configurator.PAYMENT_METHOD_CHOICES
        intent.hasExtra("cart")

        val addPaymentMethodAdapter = AddPaymentMethodAdapter(this, addPaymentMethodList, 1)
        binding.rvAddPaymentMethod.apply {
            // Options are shown as a single horizontal row.
            layoutManager = LinearLayoutManager(this@AddPaymentMethodActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = addPaymentMethodAdapter
        }
    }

    private fun setupClickInfo() {
        // Each handler opens an info sheet when the press lands at or beyond a threshold x;
        // returning true consumes the event so the field's own touch handling does not run. Here
        // the threshold is the right edge of the cardholder name field.
        binding.tilCardNumber.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener when {
                    event.rawX >= binding.tilCardholderName.right -> {
                        showInfoBottomSheetDialog(R.layout.dialog_card_number_info, R.id.btnCardNumberGotIt)
                        true
                    }
                    else -> false
                }
            }
            false
        }

        binding.tilValidUntil.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener when {
                    // Threshold is this field's own right edge, compared on ACTION_DOWN.
                    event.rawX >= binding.tilValidUntil.right -> {
                        showInfoBottomSheetDialog(R.layout.dialog_expiry_date_info, R.id.btnExpiryDateGotIt)
                        true
                    }
                    else -> false
                }
            }
            false
        }

        binding.tilCvv.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                return@setOnTouchListener when {
                    // Unlike the other two fields, this reacts on ACTION_UP. Example: right = 400
                    // and end drawable width 48 give a threshold of 400 - 48 = 352. The cast
                    // throws if the field has no end drawable.
                    event.rawX >= binding.tilCvv.right - (binding.tilCvv.compoundDrawables[2] as Drawable).bounds.width() -> {
                        showInfoBottomSheetDialog(R.layout.dialog_cvv_info, R.id.btnCvvGotIt)
                        true
                    }
                    else -> false
                }
            }
            false
        }
    }

    private fun getAllPaymentMethods() {
        // The fetch starts before the observer is attached; LiveData still hands the latest value
        // to an observer once it becomes active.
        paymentVM.getPaymentDetailsList()
        val returnPaymentDetailsList = paymentVM.returnPaymentDetailsList
        returnPaymentDetailsList.observe(this, paymentDetailListFetchedObserver)
    }

    private fun showDatePickerDialog() {
        // The picker opens on today's day, month and year. Calendar months are zero-based, so the
        // callback adds one.
        val cal = Calendar.getInstance()
        val d = cal.get(Calendar.DAY_OF_MONTH)
        val m = cal.get(Calendar.MONTH)
        val y = cal.get(Calendar.YEAR)

        datePicker.showDialog(d, m, y, object : DatePickerHelper.Callback {
            override fun onDateSelected(dayofMonth: Int, month: Int, year:Int) {
                // Example: month index 2 becomes "3", then padded to "03"; with a year whose last
                // two digits are 31, the field reads "03/31".
                var monthWithLeadingZero = (month + 1).toString()
                var dayofMonthWithLeadingZero = dayofMonth.toString()

                if (dayofMonth < 10) {
                    dayofMonthWithLeadingZero = "0$dayofMonthWithLeadingZero"
                }
                if (month + 1 < 10) {
                    monthWithLeadingZero = "0$monthWithLeadingZero"
                }
                // The calendar is moved to the picked date so the "yy" format yields the two-digit
                // picked year rather than the current one.
                cal.set(year, month, dayofMonth)
                val yearFormat = SimpleDateFormat("yy")
                val yearString = yearFormat.format(cal.time)

                binding.tilValidUntil.setText("$monthWithLeadingZero/$yearString")
            }
        })
    }

    /**
     * Shows any info layout as a bottom sheet; buttonResource names the button that closes it. If
     * that id is missing, the sheet can still be closed by the usual back or outside touch.
     */
    private fun showInfoBottomSheetDialog(resource: Int, buttonResource: Int){
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(resource, null)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.show()


        val dialogBtn = dialog.findViewById<View>(buttonResource) as Button?
        dialogBtn?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Makes the option at position the only checked one. Position 2 hides the card form, shows
     * Continue and deletes the stored hawk_card_payment_method key; position 0 sets type DEBIT and
     * every other position sets CREDIT, showing the card form. Example: position 1 sets CREDIT,
     * then boxes 0 and 2 are unchecked.
     */
    fun changePaymentOptions(cbList: ArrayList<CheckableImageView>, position: Int){
        cbList[position].isChecked = true
        if (cbList[position].isChecked) {
            when (position) {
                2 -> {
                    binding.clFields.visibility = View.GONE
                    binding.btnApmContinue.visibility = View.VISIBLE
                    binding.tvApmSaveInfo.visibility = View.GONE
                    // Delete from local storage
                    Hawk.delete("hawk_card_payment_method")
                }
                else -> {
                    observable.type = when (position) {
                        0 -> "DEBIT"
                        else -> "CREDIT"
                    }
                    binding.clFields.visibility = View.VISIBLE
                    binding.btnApmContinue.visibility = View.GONE
                    binding.btnApmSave.text = getString(R.string.label_add_card)
                    binding.tvApmSaveInfo.visibility = View.VISIBLE
                }
            }

            // Unchecking every other box keeps the choices mutually exclusive.
            for (i in 0 until cbList.size) {
                if (i != position) {
                    cbList[i].isChecked = false
                }
            }
        }
    }

    /**
     * Only a RESULT_OK from the gateway request (14) is passed back, with its data, before
     * closing; any other outcome leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            14 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }
}
