/*
 * Wraps the order, quotation, coupon, vendor, wallet, tracking and route network calls behind
 * methods that each start a request and at once return a LiveData held by the repository; the
 * result is posted into it later, when the request finishes. The same LiveData instance comes back
 * on every call, and some are shared between methods, so an observer sees results from every
 * method that posts into that field. Most calls run on the io scheduler and deliver on the main
 * thread. Failures either post null, post a message string, or pass through checkError, wrapError
 * and setErrorTitleMessage to show a dialog on the activity given to the constructor.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.wellaria.location.response.DistanceApiResponse
import com.wellaria.location.response.deserializer.DetailedDirectionApiResponse.DirectionApiDetailedReponse

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.coupon.Content
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.DriverLocation
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationReturn
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.pojo.wallet.Balance
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * The activity is used to read strings, to host error dialogs and to build CallbackWrapper
 * subscribers, so the repository should not outlive it.
 */
class OrderRepository(private var app: App, private val activity: DaggerAppCompatActivity) {

    /**
     * Subscription handles kept so that a method can cancel its earlier request before starting a
     * new one, and so that the dispose methods below can stop a request; a field starts null until
     * its method first runs.
     */
    private var placeOrderDisposable  : Disposable? = null
    private var quotationDisposable   : Disposable? = null
    private var getOrderDisposable    : Disposable? = null
    private var ongoingDisposable     : Disposable? = null
    private var historyDisposable     : Disposable? = null
    private var ongoingCountDisposable : Disposable? = null
    private var driverDisposable      : Disposable? = null
    private var editDisposable        : Disposable? = null
    private var getCouponDetailDisposable     : Disposable? = null

    /**
     * Both quotation overloads share quotationDisposable above, so a new quotation replaces the
     * handle of the earlier one; getVendor stores its handle here in getOnlinePayment.
     */
    private var serviceArea      : Disposable? = null
    private var getOnlinePayment : Disposable? = null

    /**
     * returnOngoing is filled by both getOngoingOrders and getOrderHistory, so a screen observing
     * one list also receives pages from the other query.
     */
    private var returnOngoing          : SingleLiveEvent<ReturnOngoing>          = SingleLiveEvent()
    private var returnOngoingCount     : SingleLiveEvent<ReturnOngoing>          = SingleLiveEvent()
    private var returnQuotation        : SingleLiveEvent<QuotationReturn>        = SingleLiveEvent()
    /**
     * Shared by placeOrder and getOrder, and both post null on failure.
     */
    private var returnOrder            : SingleLiveEvent<ReturnOrder>            = SingleLiveEvent()
    private var returnCouponDetails    : SingleLiveEvent<Content>                = SingleLiveEvent()
    var returnDriverLocation           : SingleLiveEvent<DriverLocation>         = SingleLiveEvent()
    var returnRemainingTime            : SingleLiveEvent<DistanceApiResponse>    = SingleLiveEvent()
    var returnRoute                    : SingleLiveEvent<DirectionApiDetailedReponse>         = SingleLiveEvent()
    var returnSet                      : SingleLiveEvent<Set>    = SingleLiveEvent()
    /**
     * Set to true from wrapError when the server reports a quotation mismatch or an invalid
     * coupon; nothing here sets them back to false.
     */
    var returnMismatch                 : MutableLiveData<Boolean>    = MutableLiveData()
    var returnExpiredCoupon            : MutableLiveData<Boolean>    = MutableLiveData()

    /**
     * Holds the vendor Content from getVendor, which is a different type from the coupon Content
     * imported at the top.
     */
    var returnPayment               : MutableLiveData<dalvobex.app.com.dalvobex.model.pojo.vendor.Content> = MutableLiveData()
    var returnWalletBalance         : MutableLiveData<Balance> = MutableLiveData()
    private var returnServiceArea   : SingleLiveEvent<String>  = SingleLiveEvent()

    private var returnPaymentDetailList  : MutableLiveData<List<ReturnPaymentDetail>> = MutableLiveData()

    companion object {
        // Status names sent as the filter to getOrders; ongoing lists and the ongoing count use
        // this list.
        val ONGOING_STATUSES = listOf(
           "CREATED",
           "ACCEPTED_BY_PARTNER",
           "ACCEPTED_BY_VENDOR",
           "ORDER_PLACED",
           "READY_FOR_PICKUP",
           "PICKED_UP",
           "ARRIVED_AT_VENDOR",
           "ARRIVED_AT_DELIVERY")

        // Statuses of finished orders, used only by getOrderHistory.
        val HISTORY_STATUSES = listOf(
           "COMPLETED",
            "CANCELED_BY_USER",
            "CANCELED",
            "REJECTED_BY_PARTNER",
            "REJECTED_BY_VENDOR",
            "EXPIRED_FOR_VENDOR",
            "EXPIRED_FOR_PARTNER",
            "CANCELED")
    }

    /**
     * Empty string means the cancel succeeded; any other value is a message to show the user.
     */
    private var returnCanceledOrder   : SingleLiveEvent<String>  = SingleLiveEvent()

    /**
     * Uses a Retrofit Call with a Callback rather than Rx, so the request is not stored and cannot
     * be disposed by this class.
     */
    fun cancelOrder(orderID: Int, id: Int?) : SingleLiveEvent<String> {
        app.apiService.cancelOrder(orderID, id).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Timber.d("Result: FAILED")

                if (t is HttpException) {
                    // Reads and parses the error body as a ReturnError before choosing the text to
                    // post.
                    val returnError = app.gson.fromJson(t.response()?.errorBody()!!.string().toString(), ReturnError::class.java)
                    Timber.d("Error code: ${returnError.code}")

                    when(returnError.code) {
                        "error.order.status.change.unsupported.status"-> {
                            // For an already-accepted order this branch gives a shorter text than
                            // the one onResponse posts for the same code.
                            returnCanceledOrder.postValue("Your order has already been accepted by a driver.")
                        }
                        else -> {
                            returnCanceledOrder.postValue(returnError.message)
                        }
                    }

                }else{
                    returnCanceledOrder.postValue(t.message)
                }

            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only status 200 counts as success; any other status, even another 2xx, goes to
                // the error branch.
                if (response.code() == 200) {
                    returnCanceledOrder.postValue("")

                } else {
                    if(response.errorBody() != null) {

                        // If the body is not valid ReturnError JSON the catch posts the generic
                        // failure text.
                        try {
                            val returnError = app.gson.fromJson(response.errorBody()!!.string(), ReturnError::class.java)

                            when(returnError.code) {
                                "error.order.user.notfound" -> {
                                    returnCanceledOrder.postValue("This order does not exist.")
                                }
                                "error.order.status.change.unsupported.status" -> {
                                    returnCanceledOrder.postValue("Your order has been accepted by our rider and cannot be canceled in-app. Please contact customer service for further assistance.")
                                }
                                else -> {
                                    returnCanceledOrder.postValue(returnError.message)
                                }
                            }
                        } catch (e: Exception) {
                            returnCanceledOrder.postValue("Failed to cancel order.")
                        }

                    } else {
                        // With no error body the same generic text is posted.
                        returnCanceledOrder.postValue("Failed to cancel order.")
                    }

                }
            }
        })

        return returnCanceledOrder
    }

    /**
     * Posts a QuotationReturn that holds either the quotation or the error, so the observer checks
     * which part is non-null.
     */
    fun getQuotation(bodyOrder: QuotationOrder, isAutoCoupon: String): SingleLiveEvent<QuotationReturn> {
        quotationDisposable = app.apiService.getQuotation(bodyOrder, isAutoCoupon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val quotation = it
                    // A null quotation posts nothing, so the observer keeps whatever value it last
                    // had.
                    if(quotation != null ) {
                        returnQuotation.postValue(QuotationReturn(quotation, null))
                    }
                },{
                    returnQuotation.postValue(QuotationReturn(null, it))
                })

        return returnQuotation
    }

    /**
     * Same flow as the QuotationOrder overload, for a BodyOrder request; both post into
     * returnQuotation.
     */
    fun getQuotation(bodyOrder: BodyOrder, isAutoCoupon: String): SingleLiveEvent<QuotationReturn> {
        quotationDisposable = app.apiService.getQuotation(bodyOrder, isAutoCoupon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val quotation = it
                    if(quotation != null) {
                        returnQuotation.postValue(QuotationReturn(quotation, null))
                    }
                },{
                    returnQuotation.postValue(QuotationReturn(null, it))
                })

        return returnQuotation
    }

    /**
     * check if user input is still within service area
     * @param   location coordinates to check
     */
    fun checkServiceArea(location: LatLng): SingleLiveEvent<String> {
       // Coordinates are sent as decimal strings; the answer is one of three codes: NONE for
       // inside the area, OUT_OF_SA for outside, CONNECTION when the request fails.
       serviceArea = app.apiService.checkServiceArea(location.latitude.toString(), location.longitude.toString())
               .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               .subscribe({
                   // Sets value directly instead of posting it, since observeOn has already moved
                   // this callback to the main thread.
                   if (it.result) returnServiceArea.value = "NONE" else returnServiceArea.value = "OUT_OF_SA"
               },{
                   returnServiceArea.value = "CONNECTION"
               })

        return returnServiceArea
    }

    fun getCouponDetails(id: String): SingleLiveEvent<Content> {
        getCouponDetailDisposable = app.apiService.getCouponDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnCouponDetails.postValue(it)
                },{
                    // Shows an error dialog first, then posts null so the observer can clear its
                    // coupon state.
                    checkError(it)

                    returnCouponDetails.postValue(null)
                })

        return returnCouponDetails
    }

    fun placeOrder(quotedOrder: QuotedOrder): SingleLiveEvent<ReturnOrder> {
        placeOrderDisposable = app.apiService.placeOrder(quotedOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnOrder.postValue(it)
                },{
                    // A 401 shows the forced-logout notice and logs the user out instead of the
                    // usual error dialog.
                    if((it is HttpException) && it.code() == 401) {
                        val title: String = activity.getString(R.string.label_notice)
                        val message: String = activity.getString(R.string.label_forced_logout)
                        app.showGeneralDialog(activity, title, message)
                        app.logout()
                    } else {
                        checkError(it)
                    }

                    // Null is posted on every failure, after the dialog or logout, so the caller
                    // can leave its loading state.
                    returnOrder.postValue(null)
                })

        return returnOrder
    }

    fun getVendor(id: String) : MutableLiveData<dalvobex.app.com.dalvobex.model.pojo.vendor.Content> {
        // Cancels a pending vendor request so only the newest id's result reaches returnPayment.
        if(getOnlinePayment != null) getOnlinePayment!!.dispose()

        getOnlinePayment = app.apiService.getVendor(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnPayment.postValue(it)
                }, {
                    returnPayment.postValue(null)
                })

        return returnPayment
    }

    fun getWalletBalance() : MutableLiveData<Balance> {
        // CallbackWrapper gets the app and activity; the subscription is not stored, so it runs
        // until it completes.
        app.apiService.getWalletBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<Balance>(app, activity) {
                    override fun onSuccess(t: Balance) {
                        returnWalletBalance.postValue(t)
                    }

                    override fun onError(t: Throwable) {

                        // The wrapper's own error handling runs first, then null is posted so the
                        // observer sees the failure.
                        super.onError(t)

                        returnWalletBalance.postValue(null)
                    }

                })
        return returnWalletBalance
    }

    /**
     * Turns a failed request into a title and message pair and shows it in a dialog, except for a
     * quotation mismatch.
     */
    private fun checkError(t: Throwable) {
        // Only an HttpException carries a response whose error body can be read; other errors have
        // none.
        val responseBody: ResponseBody? = if (t is HttpException) { t.response()?.errorBody() } else null

        // SocketTimeoutException is a subclass of IOException, so its case must come before the
        // IOException case or a timeout would get the network error text.
        val wrapError: Pair<String, String> = when(t) {

            is HttpException -> {
                wrapError(responseBody!!)
            }
            is SocketTimeoutException -> {
                val message: String = app.getString(R.string.label_server_timeout)

                setErrorTitleMessage(message)
            }
            is IOException -> {
                val message: String = app.getString(R.string.label_network_error)

                setErrorTitleMessage(message)
            }
            else -> {
                // Any other error gets the order-placement failure text, which is also used for
                // coupon lookup failures.
                val message: String = app.getString(R.string.label_order_place_failed)

                setErrorTitleMessage(message)
            }
        }

        val errorTitle: String = wrapError.first
        val errorMsg: String = wrapError.second
        // a quotation mismatch is reported through returnMismatch instead of a dialog
        try {
            // The mismatch message comes from wrapError, which has already posted returnMismatch,
            // so the dialog is skipped.
            if (errorMsg != app.getString(R.string.label_quotation_mismatch)) {
                app.showGeneralDialog(activity, errorTitle, errorMsg)
            }
        }
        catch (e: Exception){
            // If showing the dialog throws, a second dialog is tried with the generic
            // order-placement text.
            app.showGeneralDialog(activity, errorTitle, app.getString(R.string.label_order_place_failed))
        }
    }

    /**
     * Parses the error body into a ReturnError and maps known codes to local titles and messages;
     * any other code gets the ooops title with the server's message.
     */
    private fun wrapError(responseBody: ResponseBody): Pair<String, String> {

        return try {
            // OkHttp lets a response body be read only once, so this string() call consumes it.
            val returnError: ReturnError = app.gson.fromJson(responseBody.string().toString(), ReturnError::class.java)

            try {
                // The cast works only when the activity is a DashboardActivity; with any other
                // activity the cast throws, the inner catch swallows it, and the generic pair
                // below is returned.
                if (returnError.error == activity.getString(R.string.error_promo_code)) {
                    (activity as DashboardActivity).validPromoCode = false
                }

                when(returnError.code) {
                    "error.order.invalid.city.establishmenttype" -> {
                        val message: String = app.getString(R.string.label_lalamart_osa)
                        val title: String = app.getString(R.string.label_ooops)

                        // Each return inside this when skips the generic pair; for example, the
                        // invalid-city code yields the ooops title with the out-of-service-area
                        // text.
                        return setErrorTitleMessage(message, title)
                    }
                    "error.order.set.available", "error.order.option.available", "error.order.choice.available" -> {
                        val message: String = app.getString(R.string.label_reorder_invalid_cart_item)
                        val title: String = app.getString(R.string.label_items_unavailable)

                        return setErrorTitleMessage(message, title)
                    }
                    "error.order.quotation.mismatch" -> {
                        // Flags the mismatch for observers; checkError then sees this message and
                        // shows no dialog.
                        returnMismatch.postValue(true)

                        val message: String = app.getString(R.string.label_quotation_mismatch)

                        return setErrorTitleMessage(message)
                    }
                    "error.coupon.apply.validity.invalid" -> {
                        // This branch posts the flag but returns nothing, so control falls through
                        // to the generic ooops title with the server's message.
                        returnExpiredCoupon.postValue(true)
                    }
                    "error.order.paymentmethod.online.paymentdetail.blocked.temporarily" -> {
                        val message: String = app.getString(R.string.error_contact_support_label)
                        val title: String = app.getString(R.string.err_payment)

                        return setErrorTitleMessage(message, title)
                    }
                }
            } catch (e: Exception) {}

            val title: String = app.getString(R.string.label_ooops)
            val message: String = returnError.message

            Pair(title, message)

        } catch (e: Exception) {
            // Reached when the body cannot be read or parsed as a ReturnError.
            val message: String = app.getString(R.string.label_unknown_error)

            setErrorTitleMessage(message)
        }
    }

    /**
     * The message comes first in the arguments but second in the pair, matching the
     * title-then-message order that checkError reads.
     */
    private fun setErrorTitleMessage(error: String, title: String = app.getString(R.string.label_ooops)) : Pair<String, String> {
        return Pair(title, error)
    }

    /**
     * get ongoing orders count
     * @param delay seconds to wait before the result is delivered
     */
    fun getOngoingCount(delay: Long): SingleLiveEvent<ReturnOngoing> {
        // Disposing the pending count request means repeated calls restart the wait instead of
        // stacking requests.
        if(ongoingCountDisposable != null) ongoingCountDisposable!!.dispose()

        // The delay is applied to the result after it arrives, so with delay 5 the count is posted
        // about five seconds after the response.
        ongoingCountDisposable = app.apiService
                .getOrders(ONGOING_STATUSES)
                .delay(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnOngoingCount.postValue(it)
                },{

                })

        return returnOngoingCount
    }

    /**
     * get ongoing orders
     */
    fun getOngoingOrders(page: Int): SingleLiveEvent<ReturnOngoing> {
        // Only the latest page request is kept; an earlier page still in flight is dropped.
        if(ongoingDisposable != null) ongoingDisposable!!.dispose()

        ongoingDisposable = app.apiService
                .getOrders(ONGOING_STATUSES, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnOngoing.postValue(it)
                },{
                    // Null tells the observer that the page failed to load.
                    returnOngoing.postValue(null)
                })

        return returnOngoing
    }

    /**
     * get order history
     */
    fun getOrderHistory(page: Int): SingleLiveEvent<ReturnOngoing> {
        // Cancels only an earlier history request; a pending ongoing-orders request keeps running
        // and also posts into returnOngoing.
        if(historyDisposable != null) historyDisposable!!.dispose()

        historyDisposable = app.apiService
                .getOrders(HISTORY_STATUSES, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnOngoing.postValue(it)
                },{
                    returnOngoing.postValue(null)
                })

        return returnOngoing
    }

    /**
     * get details for single order
     */
    fun getOrder(orderId: Int): SingleLiveEvent<ReturnOrder> {
        // A pending detail request is cancelled so results for an earlier order id cannot arrive
        // after the current one.
        if(getOrderDisposable != null) getOrderDisposable!!.dispose()

        getOrderDisposable = app.apiService
                .getOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnOrder.postValue(it)
                }, {
                    returnOrder.postValue(null)
                })

        return returnOrder
    }

    /**
     * get driver coordinates
     */
    fun getDriverLocation(orderID: String, partnerID: String?, driverID: String): SingleLiveEvent<DriverLocation> {
        // Each call replaces the earlier location request; errors are ignored, so the last known
        // location stays in place.
        if(driverDisposable != null) driverDisposable!!.dispose()

        driverDisposable = app.apiService.getDriverLocation(orderID, partnerID, driverID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnDriverLocation.postValue(it)

                }, {})

        (app.apiService.getDriverLocation(orderID, partnerID, driverID))

        return returnDriverLocation
    }

    /**
     * Asks the Google Maps distance endpoint through app.googleMapsApi; the subscription is not
     * stored, so disposeTracking does not stop it.
     */
    fun getTimeRemaining(origin: String,
                         destination: String,
                         mode: String,
                         traffic: String,
                         departure: Long): SingleLiveEvent<DistanceApiResponse> {

        app.googleMapsApi.getDistanceMinimal(origin, destination, mode, traffic, departure)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnRemainingTime.postValue(it)
                },{
                    // A failure is only logged; nothing is posted, so observers keep the last
                    // estimate.
                    Timber.d("Time Remaining: ${it.message}")
                })

        return returnRemainingTime
    }

    /**
     * Route requests follow the same pattern: the result is posted, a failure is only logged, and
     * the subscription is not kept.
     */
    fun getRoutes(origin: String,
                  destination: String,
                  mode: String) : SingleLiveEvent<DirectionApiDetailedReponse> {

        app.googleMapsApi.getDirection(origin, destination, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnRoute.postValue(it)
                },{
                    Timber.d("Route Error: ${it.message}")
                })

        return returnRoute
    }

    /**
     * Loads one set for editing in the cart; its handle is the one disposeEdit cancels.
     */
    fun getSet(vendorID: Int, menuID: Int, setID: Int) :SingleLiveEvent<Set> {

        editDisposable =  app.apiService.getSet(vendorID, menuID, setID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    returnSet.postValue(it)
                },{
                    // On failure a cart dialog explains that the edit details could not be loaded,
                    // then null is posted.
                    val title: String = activity.getString(R.string.label_cart)
                    val message: String = activity.getString(R.string.err_failed_to_get_edit_cart_details)
                    app.showGeneralDialog(activity, title, message)

                    returnSet.postValue(null)
                })

        return returnSet
    }

    /**
     * Same CallbackWrapper pattern as getWalletBalance: the wrapper handles the error first, then
     * null is posted.
     */
    fun getPaymentDetailsList() : MutableLiveData<List<ReturnPaymentDetail>> {
        app.apiService.getPaymentDetailsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: CallbackWrapper<List<ReturnPaymentDetail>>(app, activity) {
                    override fun onSuccess(t: List<ReturnPaymentDetail>) {
                        returnPaymentDetailList.postValue(t)
                    }

                    override fun onError(t: Throwable) {

                        super.onError(t)

                        returnPaymentDetailList.postValue(null)
                    }
                })

        return returnPaymentDetailList
    }

    /**
     * Each dispose method cancels the stored request for one screen; a null handle means that
     * request never started. Disposing an already disposed handle does nothing, so calling these
     * more than once is harmless.
     */
    fun disposeEdit() {
        if(editDisposable != null) editDisposable!!.dispose()
    }

    fun disposeHistory() {
        if(historyDisposable != null) historyDisposable!!.dispose()
    }

    fun disposeOngoing() {
        if(ongoingDisposable != null) ongoingDisposable!!.dispose()
    }

    /**
     * Covers both quotation overloads and order placement, since all of them keep their handles in
     * these two fields.
     */
    fun disposeCart() {
        if(quotationDisposable != null) quotationDisposable!!.dispose()
        if(placeOrderDisposable != null) placeOrderDisposable!!.dispose()
    }

    /**
     * Stops only the driver location request; time and route requests are not stored and keep
     * running.
     */
    fun disposeTracking() {
        if(driverDisposable != null) driverDisposable!!.dispose()
    }

    /**
     * After this, no pending getOrder result is posted into returnOrder, though placeOrder can
     * still post there.
     */
    fun disposeGetOrder() {
        if(getOrderDisposable != null) getOrderDisposable!!.dispose()
    }

}
