/*
 * Backs a payment-methods screen: its click handlers publish Boolean events into MutableLiveData
 * for the view to observe, while each card method swaps a lateinit LiveData field for the one the
 * payment repository returns. Callers must call a data method before reading its field, and must
 * call initObservable before the switch handler runs.
 */
package dalvobex.app.com.dalvobex.viewmodel.cashless

import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.observable.PaymentObservable
import dalvobex.app.com.dalvobex.model.pojo.payment.Primary
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.repository.PaymentRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class CashlessVM(
    private val application: DaggerApplication,
    private val paymentRepository: PaymentRepository
) : BaseViewModel(application) {

    var backClicked: MutableLiveData<Boolean> = MutableLiveData()
    var addPaymentMethodClicked: MutableLiveData<Boolean> = MutableLiveData()
    var primaryClicked: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var returnPaymentDetailsList: MutableLiveData<List<ReturnPaymentDetail>>
    lateinit var returnCardDetails: MutableLiveData<ReturnPaymentDetail>
    lateinit var onCardDelete: LiveData<Boolean>
    lateinit var observable: PaymentObservable

    fun initObservable(observable: PaymentObservable){
        this.observable = observable
    }

    fun onBackClick(v: View){
        backClicked.value = true
    }

    fun addPaymentMethodClick(v: View){
        addPaymentMethodClicked.value = true
    }

    /**
     * Reading returnCardDetails before this method or setPrimaryCard has run throws, since the
     * field is lateinit.
     */
    fun getCardDetails(id: String) {
        returnCardDetails = paymentRepository.getPaymentDetail(id)
    }

    fun removeCard(id: String) {
        onCardDelete = paymentRepository.deleteCard(id)
    }

    fun getPaymentDetailsList() {
        returnPaymentDetailsList = paymentRepository.getPaymentDetailsList()
    }

    fun setPrimaryCard(id: String, primary: Primary){
        returnCardDetails = paymentRepository.setPrimaryCard(id, primary)
    }

    /**
     * Only switching off calls the repository, with Primary(false) for the card id held by the
     * observable; switching on just publishes true to primaryClicked.
     */
    fun onSwitchChanged(view: CompoundButton, isChecked: Boolean){
        primaryClicked.value = isChecked
        if(!isChecked) setPrimaryCard(observable.id, Primary(isChecked))
    }
}
