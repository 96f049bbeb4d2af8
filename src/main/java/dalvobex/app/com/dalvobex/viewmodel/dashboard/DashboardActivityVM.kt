/*
 * Drives a dashboard. Its seven click handlers map to tab indices 0 to 6 and all pass through
 * onItemClicked, which records the tab, asks the observable to highlight it and publishes the
 * index. Chat authentication and wallet updates replace lateinit LiveData fields with the chat
 * repository's result, so observers attach after the call. getPromoList merges three promo
 * requests and reports, for each promo group, the total element count of the first response that
 * contained it. initObservable must run before any click handler.
 */
package dalvobex.app.com.dalvobex.viewmodel.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orhanobut.hawk.Hawk

import dagger.android.DaggerApplication

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.definition.PromoType
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletStatus
import dalvobex.app.com.dalvobex.model.repository.ChatRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class DashboardActivityVM(
    private val application: DaggerApplication,
    private val chatRepository: ChatRepository
) : BaseViewModel(application) {

    /**
     * Holds one flag per tab index; a click sets its flag to true and this class never sets it
     * back, so the list marks every tab visited.
     */
    private var clickedList: ArrayList<Boolean> = arrayListOf(
        false, false, false, false, false, false, false
    )
    lateinit var updateWalletStatus: LiveData<Boolean>

    private lateinit var dashboardObservable: DashboardObservable

    var activePageSelected: MutableLiveData<Int> = MutableLiveData()
    var authenticateChatResult: MutableLiveData<Boolean> = MutableLiveData()

    fun initObservable(dashboardObservable: DashboardObservable) {
        this.dashboardObservable = dashboardObservable
    }

    fun onEatClicked() {
        onItemClicked(0)
    }

    fun onMartClicked() {
        onItemClicked(1)
    }

    fun onOrdersClicked() {
        onItemClicked(2)
    }

    fun onCartClicked() {
        onItemClicked(3)
    }

    fun onProfileClicked(){
        onItemClicked(4)
    }

    fun onNotificationClicked(){
        onItemClicked(5)
    }

    fun onSearchClicked(){
        onItemClicked(6)
    }

    // Without a stored user, the profile tab (4) is not marked active.
    private fun onItemClicked(index: Int){
        // For example, tapping profile with no stored user still sets clickedList[4] to true and
        // emits 4 to activePageSelected, although no tab is highlighted.
        clickedList[index] = true
        if(Hawk.contains("user_details_current")){
            dashboardObservable.selectActive(clickedList, index)
        } else if(index != 4){
            dashboardObservable.selectActive(clickedList, index)
        }
        activePageSelected.value = index
    }

    fun authenticateChatSdkAccount(me: ReturnSignup){
        authenticateChatResult = chatRepository.getCustomToken(me)
    }

    fun updateWalletStatus(id: Int, walletStatus: WalletStatus){
        updateWalletStatus = chatRepository.updateWalletStatus(id, walletStatus)
    }

    fun getPromoList(page: Int, size: Int, promos: (promoGroup: List<Pair<Int, Int>>) -> Unit){
        val promoList: ArrayList<Pair<Int, Int>> = arrayListOf()
        // Used as a statement, this cast smart-casts the property to App for the apiService calls
        // below, and it throws if the application is another type.
        application as App
        // The requests run on the io scheduler, and each response is handled on the main thread in
        // the order it arrives.
        Maybe.merge(
                application.apiService.getFDPromos(page, size),
                application.apiService.getDPromos(page, size),
                application.apiService.getEOPromos(page, size)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { vendorPage ->
                    vendorPage.content.firstOrNull()?.promos?.let {
                        // Only the first vendor in each page is inspected; group ids map to slot 0
                        // for delivery, 1 for exclusive offers and 2 for discounts.
                        it.forEach { promo ->
                            when(promo.group.id){
                                PromoType.DELIVERY -> {
                                    // Each slot is added at most once. If delivery promos come
                                    // back in two responses with totals 12 and 5 and the 12
                                    // arrives first, only Pair(0, 12) is kept. Pairs stay in
                                    // arrival order, not slot order.
                                    val itemNo =  promoList.indexOfFirst { it.first == 0 }
                                    if(itemNo == -1) promoList.add(Pair(0, vendorPage.totalElements))
                                }
                                PromoType.EXCLUSIVE_OFFERS -> {
                                    val itemNo =  promoList.indexOfFirst { it.first == 1 }
                                    if(itemNo == -1) promoList.add(Pair(1, vendorPage.totalElements))
                                }
                                PromoType.DISCOUNTS -> {
                                    val itemNo =  promoList.indexOfFirst { it.first == 2 }
                                    if(itemNo == -1) promoList.add(Pair(2, vendorPage.totalElements))
                                }
                            }
                        }
                    }
                },
                {
                    // On error, the promos gathered so far are passed on.
                    promos(promoList)
                },
                {
                    // This runs only when all three sources complete. Any error ends the merge and
                    // is handled by the error callback above.
                    promos(promoList)
                }
        ).addTo(disposables)
    }
}
