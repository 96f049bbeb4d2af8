/*
 * Holds a wallet screen's state: click handlers set Boolean LiveData flags for the view to act on.
 * Balance, paged history and top-up results come from WalletRepository. Each of those lateinit
 * LiveData is replaced by its loader, so the view must call the loader before it observes, and
 * must observe the new object after each call.
 */
package dalvobex.app.com.dalvobex.viewmodel.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletBalance
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransaction
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransactionTopUp
import dalvobex.app.com.dalvobex.model.repository.WalletRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class WalletVM(private val application: DaggerApplication, private val walletRepository: WalletRepository) : BaseViewModel(application) {

    /**
     * These are set with setValue, so the handlers below must run on the main thread. No code
     * resets them to false, so an observer that attaches later gets the last true again.
     */
    val customerSupportClicked = MutableLiveData<Boolean>()
    val backPressed = MutableLiveData<Boolean>()
    val checkOutClicked = MutableLiveData<Boolean>()
    val giftCardClicked = MutableLiveData<Boolean>()
    val viewMerchantsClicked = MutableLiveData<Boolean>()

    fun cs() {
        customerSupportClicked.value = true
    }

    fun onGC() {
        giftCardClicked.value = true
    }

    fun onVM() {
        viewMerchantsClicked.value = true
    }
    /**
     * Unset until loadWallet runs, so reading it earlier throws
     * UninitializedPropertyAccessException. Each call assigns a new LiveData, so observers must
     * re-attach to see it.
     */
    lateinit var wallet :LiveData<WalletBalance>
    fun loadWallet() {
        wallet = walletRepository.getWalletData()
    }

    /**
     * This is unset until getPagedHistory runs. Each page request replaces it, so observers of an
     * earlier page's LiveData never see later pages.
     */
    lateinit var history :LiveData<WalletTransaction>
    fun getPagedHistory(page:Int) {
        history = walletRepository.getPagedHistory(page)
    }



    /**
     * Method, invoke when back button pressed
     */
    fun onBackPressed() {
        backPressed.value = true
    }

    /**
     * Method, invoke when checkOut button pressed
     */
    fun onCheckOut() {
        checkOutClicked.value = true
    }
    lateinit var transactionTopUp :LiveData<Content>
    /**
     * This replaces transactionTopUp with the repository's result.
     */
    fun createWalletTransactionTopUp(walletTransactionTopUp: WalletTransactionTopUp) {
        transactionTopUp = walletRepository.createWalletTransactionTopUp(walletTransactionTopUp)
    }



}
