/*
 * Runs gift card purchase, redemption, history and detail requests against apiService and exposes
 * each result through a public MutableLiveData field that the method also returns. Every request
 * is subscribed with a CallbackWrapper built from app and activity. The overrides call the
 * wrapper's onError before posting null, so observers treat null as failure. returnGCDetails is
 * shared by getGiftCardDetails and getGiftCardByCode, so an observer of one also receives results
 * of the other. Only the history request keeps its Disposable.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchaseContent
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardDetails
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchaseHistory
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnRedeemGiftCard

class GiftCardRepository constructor(
    private val app: App,
    private val activity: DaggerAppCompatActivity
) {
    /**
     * These are public vars, so callers can observe them directly. Each keeps its last posted
     * value, and a new observer receives that value straight away.
     */
    var returnGiftPurchase = MutableLiveData<ReturnGiftCardPurchase>()
    var returnRedeemGiftCard = MutableLiveData<ReturnRedeemGiftCard>()
    var returnGCHistory = MutableLiveData<ReturnGiftCardPurchaseHistory>()
    var returnGCDetails = MutableLiveData<ReturnGiftCardDetails>()

    /**
     * Posts the purchase response on success, and null on error after super.onError has run.
     */
    fun purchaseGiftCard(giftCardPurchase: GiftCardPurchaseContent): MutableLiveData<ReturnGiftCardPurchase> {
        app.apiService.purchaseGiftCard(giftCardPurchase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ReturnGiftCardPurchase>(app, activity){
                override fun onSuccess(t: ReturnGiftCardPurchase) {
                    returnGiftPurchase.postValue(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnGiftPurchase.postValue(null)
                }
            })
        return returnGiftPurchase
    }

    /**
     * Follows the same pattern as purchaseGiftCard: the redeem response on success and null on
     * error, both posted to returnRedeemGiftCard.
     */
    fun redeemGiftCard(code: String): MutableLiveData<ReturnRedeemGiftCard> {
        app.apiService.redeemGiftCard(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :CallbackWrapper<ReturnRedeemGiftCard>(app, activity){
                override fun onSuccess(t: ReturnRedeemGiftCard) {
                    returnRedeemGiftCard.postValue(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnRedeemGiftCard.postValue(null)
                }
            })
        return returnRedeemGiftCard
    }

    /**
     * Set on each history call, replacing the reference to the previous subscription.
     */
    private lateinit var gcHistoryDisposable: Disposable
    /**
     * Requests the given page with 200 as the fixed second argument. Unlike the other success
     * handlers, this one calls super.onSuccess before posting the page.
     */
    fun getGCPurchaseHistory(page: Int): MutableLiveData<ReturnGiftCardPurchaseHistory> {
        gcHistoryDisposable = app.apiService.getPagedGCPurchaseHistory(page, 200)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ReturnGiftCardPurchaseHistory>(app, activity){
                override fun onSuccess(t: ReturnGiftCardPurchaseHistory) {
                    super.onSuccess(t)
                    returnGCHistory.postValue(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnGCHistory.postValue(null)
                }
            })
        return returnGCHistory
    }

    /**
     * Looks a card up by transaction id. The result goes to the shared returnGCDetails, so a
     * pending getGiftCardByCode result may replace it.
     */
    fun getGiftCardDetails(transactionId : Int): MutableLiveData<ReturnGiftCardDetails> {
        app.apiService.getGiftCardDetails(transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ReturnGiftCardDetails>(app, activity){
                override fun onSuccess(t: ReturnGiftCardDetails) {
                    returnGCDetails.postValue(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnGCDetails.postValue(null)
                }
            })
        return returnGCDetails
    }

    /**
     * Looks a card up by its code and posts into the same returnGCDetails. When both lookups are
     * in flight, the one that finishes last decides the value observers keep.
     */
    fun getGiftCardByCode(code : String): MutableLiveData<ReturnGiftCardDetails> {
        app.apiService.getGiftCardByCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ReturnGiftCardDetails>(app, activity){
                override fun onSuccess(t: ReturnGiftCardDetails) {
                    returnGCDetails.postValue(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnGCDetails.postValue(null)
                }
            })
        return returnGCDetails
    }
}
