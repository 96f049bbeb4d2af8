/*
 * Serves the gift-card screens in two ways: each button handler sets its own MutableLiveData to
 * true, and each repository call replaces one lateinit LiveData field with what the repository
 * returns. The fetch method must run before its field is read, since reading an unset lateinit
 * field throws. Each call puts in a new LiveData, so observers must attach to the field again
 * after every fetch; observers on the previous object never see the new result.
 */
package dalvobex.app.com.dalvobex.viewmodel.giftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchaseContent
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardDetails
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchaseHistory
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnRedeemGiftCard
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class GiftCardVM(
    private val application: DaggerApplication,
    private val giftCardRepository: GiftCardRepository
) : BaseViewModel(application) {
    lateinit var purchase: LiveData<ReturnGiftCardPurchase>
    lateinit var redeem: LiveData<ReturnRedeemGiftCard>
    lateinit var gcHistory: LiveData<ReturnGiftCardPurchaseHistory>
    lateinit var gcDetails: LiveData<ReturnGiftCardDetails>
    /**
     * These click flags are only ever set to true and nothing here resets them, so an observer
     * that attaches again is handed the last true once more.
     */
    val onBack = MutableLiveData<Boolean>()
    val onInfoBack = MutableLiveData<Boolean>()
    val onBuyAgain = MutableLiveData<Boolean>()
    val onShare = MutableLiveData<Boolean>()
    val onCO = MutableLiveData<Boolean>()
    val onPH = MutableLiveData<Boolean>()
    val onCancel = MutableLiveData<Boolean>()
    val onBN = MutableLiveData<Boolean>()
    val onRedeem = MutableLiveData<Boolean>()

    fun onBackPressed() {
        onBack.value = true
    }

    fun onInfoBackPressed(){
        onInfoBack.value = true
    }

    fun onBuyAgainPressed(){
        onBuyAgain.value = true
    }

    fun onRedeemNow(){
        onRedeem.value = true
    }

    fun onSharePressed(){
        onShare.value = true
    }

    fun onCheckOut(){
        onCO.value = true
    }

    fun onBuyNow(){
        onBN.value = true
    }

    fun onPurchaseHistory(){
        onPH.value = true
    }

    fun onCancelClicked(){
        onCancel.value = true
    }

    /**
     * Replaces purchase on every call, so the screen reads the field only after calling this.
     */
    fun purchaseGiftCard(giftCardPurchase: GiftCardPurchaseContent){
        purchase = giftCardRepository.purchaseGiftCard(giftCardPurchase)
    }

    fun redeemGiftCard(code: String){
        redeem = giftCardRepository.redeemGiftCard(code)
    }

    fun getGCPagedHistory(page: Int){
        gcHistory = giftCardRepository.getGCPurchaseHistory(page)
    }

    /**
     * gcDetails is shared by lookup by transaction id and lookup by code, so the field holds
     * whichever lookup ran last.
     */
    fun getGCDetails(transactionId: Int){
        gcDetails = giftCardRepository.getGiftCardDetails(transactionId)
    }

    fun getGCByCode(code: String){
        gcDetails = giftCardRepository.getGiftCardByCode(code)
    }
}
