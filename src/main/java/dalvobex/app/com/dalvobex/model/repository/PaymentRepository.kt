/*
 * Runs the payment-card API calls on the IO scheduler, delivers results on the main thread, and
 * publishes them through LiveData fields that each method returns at once. Adding a card, fetching
 * one card and setting the primary card all write to the same returnPaymentDetail field, so an
 * observer of any of them also receives the others' results. The card list and the delete result
 * have their own fields. Failures become null or false, except that a duplicate-card error from
 * addCard shows a dialog built by showErrorDialog.
 */
package dalvobex.app.com.dalvobex.model.repository

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.observable.PaymentObservable
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.payment.AddCard
import dalvobex.app.com.dalvobex.model.pojo.payment.Primary
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail

import retrofit2.HttpException

class PaymentRepository (private val app: App, private val activity: DaggerAppCompatActivity){

    /**
     * Created once per repository and returned by three methods, so each later call reuses this
     * LiveData and replaces its last value.
     */
    private var returnPaymentDetail = MutableLiveData<ReturnPaymentDetail>()
    private var returnPaymentDetailList = MutableLiveData<List<ReturnPaymentDetail>>()
    /**
     * Holds true only when a delete answered with status 200; any other status or any error gives
     * false.
     */
    private var returnDeleteCard = MutableLiveData<Boolean>()
    private lateinit var paymentObservable: PaymentObservable

    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var dialog: View
    /**
     * Kept between calls so showErrorDialog can tell whether a dialog is already on screen and the
     * OK button can dismiss it.
     */
    private lateinit var paymentErrDialog: AlertDialog

    fun initObservable(paymentObservable: PaymentObservable){
        this.paymentObservable = paymentObservable
    }

    /**
     * The returned LiveData gets its value later, when the request completes, with the added card
     * on success.
     */
    fun addCard(cardDetails: AddCard): MutableLiveData<ReturnPaymentDetail>{
        app.apiService.addCard(cardDetails).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ returnPaymentDetail.postValue(it)}, {
                    if (it is HttpException) {
                        // Parses the error body into ReturnError; a missing body or one that fails
                        // to parse yields null instead of throwing, and a null e falls into the
                        // else branch.
                        val e = try {
                            app.gson.fromJson(it.response()?.errorBody()?.string(), ReturnError::class.java)
                        } catch (ex: Exception) {
                            null
                        }
                        // Both listed codes are treated as a card that is already registered: a
                        // body whose code is "error.payment.detail.duplicate" shows the
                        // duplicate-account dialog instead of only posting null.
                        when (e?.code) {
                            "error.payment.detail.duplicate", "error.2c2p.code.99" -> {
                                val title = app.resources.getString(R.string.error_duplicate_account_title)
                                val msg = app.resources.getString(R.string.error_duplicate_account_message)
                                showErrorDialog(title, msg)
                            }
                            else -> returnPaymentDetail.postValue(null)
                        }
                    }
                    returnPaymentDetail.postValue(null)
                })
        return returnPaymentDetail
    }

    /**
     * Success posts the fetched detail; failure posts null after the CallbackWrapper base handles
     * the error in super.onError.
     */
    fun getPaymentDetail(id: String): MutableLiveData<ReturnPaymentDetail>{
        app.apiService.getPaymentDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<ReturnPaymentDetail>(app,activity){
                    override fun onSuccess(t: ReturnPaymentDetail) {
                        returnPaymentDetail.postValue(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        returnPaymentDetail.postValue(null)
                    }
                })
        return returnPaymentDetail
    }

    /**
     * Writes to the separate list LiveData, so it does not disturb observers of
     * returnPaymentDetail.
     */
    fun getPaymentDetailsList(): MutableLiveData<List<ReturnPaymentDetail>>{
        app.apiService.getPaymentDetailsList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<List<ReturnPaymentDetail>>(app,activity){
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
     * Posts the updated card into the shared returnPaymentDetail, so observers of addCard or
     * getPaymentDetail also see it.
     */
    fun setPrimaryCard(id: String, primary: Primary): MutableLiveData<ReturnPaymentDetail>{
        app.apiService.setPrimaryCard(id, primary).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<ReturnPaymentDetail>(app, activity){
                    override fun onSuccess(t: ReturnPaymentDetail) {
                        returnPaymentDetail.postValue(t)
                    }
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        returnPaymentDetail.postValue(null)
                    }
                })
        return returnPaymentDetail
    }

    fun deleteCard(id: String): MutableLiveData<Boolean>{
        app.apiService.deleteCard(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Only exactly 200 counts as deleted; a 204 response, for example, posts false.
            if(it.code() == 200){ returnDeleteCard.postValue(true) } else { returnDeleteCard.postValue(false) }
        },{returnDeleteCard.postValue(false)
        })
        return returnDeleteCard
    }

    /**
     * Inflates a new dialog layout on every call; a null title hides the title view, and the
     * message is set as given.
     */
    private fun showErrorDialog(title: String?, message: String?) {
        alertDialogBuilder = AlertDialog.Builder(activity)
        val layoutInflater = LayoutInflater.from(activity)
        dialog = layoutInflater.inflate(R.layout.dialog_payment_err, null)
        if(title != null) {
            dialog.findViewById<TextView>(R.id.tv_payment_err_title).text = title
        } else {
            dialog.findViewById<TextView>(R.id.tv_payment_err_title).visibility = View.GONE
        }

        dialog.findViewById<TextView>(R.id.tv_payment_err_desc).text = message
        dialog.findViewById<Button>(R.id.b_reason_okay).setOnClickListener{ paymentErrDialog.dismiss() }

        alertDialogBuilder.setView(dialog)
        // Before the first show, the lateinit paymentErrDialog is uninitialized and reading it
        // throws, so the catch shows the dialog. Later calls show a new dialog only if the
        // previous one is no longer visible.
        try {
            if (!paymentErrDialog.isShowing) {
                paymentErrDialog = alertDialogBuilder.show()
            }
        }catch (e: Exception){
            paymentErrDialog = alertDialogBuilder.show()
        }
    }
}
