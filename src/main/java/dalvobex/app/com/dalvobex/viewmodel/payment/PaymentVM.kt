/*
 * Keeps the add-card form state for a payment screen and checks each field as it is typed.
 * Text-change handlers write the raw value and a per-field flag into the shared PaymentObservable.
 * Focus-loss handlers copy those flags into LiveData, so an error shows only once the user leaves
 * a field. checkValidity joins all five flags into observable.valid. initObservable must run
 * before any handler, since each one reads the lateinit observable.
 */
package dalvobex.app.com.dalvobex.viewmodel.payment

import android.graphics.Rect
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import dagger.android.DaggerApplication
import java.util.regex.Pattern
import dalvobex.app.com.dalvobex.model.enum_.CardBrand
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable
import dalvobex.app.com.dalvobex.model.pojo.payment.AddCard
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.model.utils.DashSpan
import dalvobex.app.com.dalvobex.model.utils.addSpans
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class PaymentVM constructor(private val application: DaggerApplication,
                            private val paymentRepository: PaymentRepository) : BaseViewModel(application) {

    lateinit var observable: PaymentObservable
    var backClicked: MutableLiveData<Boolean> = MutableLiveData()
    var saveClicked: MutableLiveData<Boolean> = MutableLiveData()
    var continueClicked: MutableLiveData<Boolean> = MutableLiveData()
    var primaryClicked: MutableLiveData<Boolean> = MutableLiveData()

    var nameValid: MutableLiveData<Boolean> = MutableLiveData()
    var numberValid: MutableLiveData<Boolean> = MutableLiveData()
    var cvvValid: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var returnCardDetails: MutableLiveData<ReturnPaymentDetail>
    lateinit var returnPaymentDetailsList: MutableLiveData<List<ReturnPaymentDetail>>

    fun initObservable(observable: PaymentObservable, root: FrameLayout) {

        this.observable = observable

        // On each layout pass the keyboard height is estimated as root height minus visible frame
        // height; with root 2000 and frame 0..1900 it is 100, so validity is rechecked, while a
        // frame of 0..1200 gives 800 and is skipped.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)

                val screenHeight = root.rootView.height
                val keypadHeight = screenHeight - (rect.bottom - rect.top)

                if (keypadHeight <= 500) {
                    checkValidity()
                }
            }
        })
    }

    fun onBackClick(v: View) {
        backClicked.value = true
    }

    fun onContinueClick(v: View) {
        continueClicked.value = true
    }

    fun onSaveClicked(v: View) {
        // Acts only when the button label equals "Add"; any other label does nothing.
        if ((v as Button).text.equals("Add")) {
            val addCard = AddCard(observable.number, observable.validUntil, observable.cvv, observable.type, observable.primary)
            addPaymentMethod(addCard)
            saveClicked.value = true
            // Clears the combined flag, so it stays false until checkValidity runs again.
            observable.valid = false
            observable.saving = true
        }
    }

    private fun addPaymentMethod(cardDetails: AddCard) {
        // Replaces the LiveData reference, so observers must attach after this call; reading it
        // before the first save hits an uninitialised lateinit.
        returnCardDetails = paymentRepository.addCard(cardDetails)
    }

    fun getPaymentDetailsList() {
        returnPaymentDetailsList = paymentRepository.getPaymentDetailsList()
    }

    fun onCardNumberUpdate(s: Editable?) {
        if (s != null) {
            val len = s.length
            // Old dash spans are removed before new ones are added, so they do not pile up on
            // every edit.
            for (span in s.getSpans(0, len, DashSpan::class.java)) {
                s.removeSpan(span)
            }
            s.addSpans()

            observable.number = s.toString()
            // Span markup adds no characters, so 16 digits pass and 15 fail.
            observable.numberValid = observable.number.length >= 16
            observable.cardTypeValid = CardBrand.MASTERCARD.matches(observable.number) || CardBrand.VISA.matches(observable.number)
        }
    }

    fun onCardFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // The number counts as valid only if both the length check and the brand check passed.
            numberValid.value = observable.numberValid && observable.cardTypeValid
        }
    }

    fun onNameUpdate(s: Editable?) {
        if (s != null) {
            observable.name = s.toString()
            // matches() needs the whole string to be letters or whitespace, so "Ann Lee" passes
            // while "O'Neil" and an empty string fail.
            val pattern = Pattern.compile("^[a-zA-Z\\s]+")
            val matcher = pattern.matcher(observable.name)
            observable.nameValid = matcher.matches()
        }
    }

    fun onNameFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            nameValid.value = observable.nameValid
        }
    }

    fun onValidUpdate(s: Editable?) {
        if (s != null) {
            observable.validUntil = s.toString()
            // Any non-empty expiry passes; its format is not checked.
            observable.validValid = observable.validUntil.isNotEmpty()
        }

        // Runs even when the text is null, so the overall flag also updates on expiry edits
        // without waiting for a layout pass.
        checkValidity()
    }

    fun onCvvUpdate(s: Editable?) {
        if (s != null) {
            observable.cvv = s.toString()
            // There is a minimum of three characters and no maximum: "12" fails and "123" passes.
            observable.cvvValid = observable.cvv.length >= 3
        }
    }

    fun onCvvFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            cvvValid.value = observable.cvvValid
        }
    }

    fun onSwitchChanged(view: CompoundButton, isChecked: Boolean) {
        observable.primary = isChecked
        primaryClicked.value = isChecked
    }

    internal fun checkValidity() {
        // The form is valid only if all five field flags are true.
        observable.valid = observable.nameValid && observable.numberValid && observable.validValid && observable.cvvValid && observable.cardTypeValid
    }
}
