/*
 * Checkout view model: click and text handlers turn view tags and input into LiveData values,
 * while the other methods fetch quotations, coupons, orders, service area, wallet balance and
 * payment details from OrderRepository and keep the returned LiveData in lateinit fields. Those
 * fields exist only after their fetch method runs, and each call replaces the previous instance,
 * so callers observe them after calling. initObservable must run before onCvvUpdate, which writes
 * to the CartObservable.
 */
package dalvobex.app.com.dalvobex.viewmodel.cart

import android.text.Editable
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.observable.CartObservable
import dalvobex.app.com.dalvobex.model.pojo.coupon.Content
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationReturn
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.pojo.wallet.Balance
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class CartVM(private val application: DaggerApplication, private val orderRepository: OrderRepository) : BaseViewModel(application) {
    val orderPlaced = MutableLiveData<Boolean>()
    val itemRemoved = MutableLiveData<String>()
    val itemEdit = MutableLiveData<String>()
    val paymentType = MutableLiveData<HashMap<String, String>>()
    val itemPosition = MutableLiveData<Int>()
    val backClicked = MutableLiveData<Boolean>()
    val doneClicked = MutableLiveData<Boolean>()
    val cvv = MutableLiveData<String>()
    val cvvValid = MutableLiveData<Boolean>()
    var clicked = false
    var itemClicked = true
    lateinit var observable: CartObservable

    lateinit var returnQuotation: SingleLiveEvent<QuotationReturn>
    lateinit var returnCouponDetails: SingleLiveEvent<Content>
    lateinit var returnOrder: SingleLiveEvent<ReturnOrder>
    lateinit var returnOngoingCount: SingleLiveEvent<ReturnOngoing>
    lateinit var returnPaymentDetailsList: MutableLiveData<List<ReturnPaymentDetail>>
    lateinit var returnWalletBalance: MutableLiveData<Balance>

    private lateinit var serviceAreaFetched: SingleLiveEvent<String>

    /**
     * Returns the LiveData from the latest checkServiceArea call; calling it before any check
     * throws because the field is still uninitialized.
     */
    fun getServiceArea(): LiveData<String> {
        return serviceAreaFetched
    }

    fun initObservable(observable: CartObservable) {
        this.observable = observable
    }

    fun checkServiceArea(location: LatLng) {
        serviceAreaFetched = orderRepository.checkServiceArea(location)
    }

    fun placeOrder(quotedOrder : QuotedOrder) {
        // Replaced before orderPlaced becomes true, so an observer of orderPlaced finds the order
        // LiveData of this call.
        returnOrder = orderRepository.placeOrder(quotedOrder)
        orderPlaced.value = true
    }

    fun getCouponDetails(id : String) {
        returnCouponDetails = orderRepository.getCouponDetails(id)
    }

    fun disposeCart() {
        orderRepository.disposeCart()
    }

    /**
     * Both overloads write returnQuotation, so the last call of either one wins.
     */
    fun getQuotation(bodyOrder : QuotationOrder, isAutoCoupon : String) {
        returnQuotation = orderRepository.getQuotation(bodyOrder, isAutoCoupon)
    }

    fun getQuotation(bodyOrder : BodyOrder, isAutoCoupon : String) {
        returnQuotation = orderRepository.getQuotation(bodyOrder, isAutoCoupon)
    }

    /**
     * delay goes unchanged to the repository, 0 by default.
     */
    fun getOngoingCount(delay: Long = 0) {
        returnOngoingCount = orderRepository.getOngoingCount(delay)
    }

    fun onItemRemove(v : View) {
        // The view must be a RoundedImageView; its tag as text becomes itemRemoved, and onItemEdit
        // does the same for itemEdit.
        val reason = (v as RoundedImageView).tag.toString()
        itemRemoved.value = reason
    }

    fun onItemEdit(v : View) {
        val reason = (v as RoundedImageView).tag.toString()
        itemEdit.value = reason
    }

    /**
     * Compares the row tag with localized labels: the label_payment_cod string gives CASH,
     * label_gcash gives ONLINE and label_payment_wallet gives WALLET, each with that label as
     * value; any other tag gives ONLINE with the tag itself as value. clicked is set before the
     * cast, so it stays true even if the view is not a LinearLayout.
     */
    fun onItemClick(v: View) {
        clicked = true
        val s = (v as LinearLayout).tag.toString()
        paymentType.value = when (s) {
            application.getString(R.string.label_payment_cod) -> {
                hashMapOf("type" to PaymentMethod.CASH, "value" to application.getString(R.string.label_payment_cod))
            }
            application.getString(R.string.label_gcash) -> {
                hashMapOf("type" to PaymentMethod.ONLINE, "value" to application.getString(R.string.label_gcash))
            }
            application.getString(R.string.label_payment_wallet) -> {
                hashMapOf("type" to PaymentMethod.WALLET, "value" to application.getString(R.string.label_payment_wallet))
            }
            else -> {
                hashMapOf("type" to PaymentMethod.ONLINE, "value" to s)
            }
        }
        itemClicked = true
    }

    /**
     * Null input changes nothing; otherwise valid means at least three characters with no upper
     * limit, so "12" is invalid while "123" and "12345" pass, and the result goes to cvvValid and
     * to the CartObservable after its init flag is cleared.
     */
    fun onCvvUpdate(s : Editable?) {
        if (s != null ) {
            observable.init = false
            cvv.value = s.toString()
            cvvValid.value = cvv.value!!.length >= 3
            observable.valid = cvv.value!!.length >= 3
        }
    }

    fun getWalletBalance () {
        returnWalletBalance = orderRepository.getWalletBalance()
    }

    fun onItemClicked(v: View) {
        // The tag must hold integer text such as "2", which becomes itemPosition; any other text
        // throws NumberFormatException.
        val s = (v as ConstraintLayout).tag.toString()
        itemPosition.value = s.toInt()
    }

    fun getPaymentDetailsList() {
        returnPaymentDetailsList = orderRepository.getPaymentDetailsList()
    }

    fun onBackClick(v: View) {
        backClicked.value = true
    }

    fun onDoneClick(v: View) {
        doneClicked.value = true
    }
}
