/*
 * Turns the app's API requests for vendors, groups, promos, favorites, announcements and related
 * data into LiveData results for the UI. Each method starts one request on the IO scheduler and
 * observes it on the main thread. It then writes the response, a null or a status string into a
 * LiveData field and returns that same field. Because a method returns the same instance on every
 * call, an observer attached once also receives the results of later calls. Some request kinds
 * dispose their previous subscription before starting a new one, so only the latest of that kind
 * can post, while others simply overwrite their handle. dispose() cancels only some of these
 * handles.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.definition.PromoType
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.search.RecentSearch
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.Groups
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.promo.PromoVendor
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransaction
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity

import retrofit2.HttpException

import timber.log.Timber

/**
 * Holds one Disposable per request kind and one LiveData per result kind. app supplies apiService,
 * and activity is used only by getGroups(lat, lng).
 */
class VendorRepository(private var app: App, private val activity: DaggerAppCompatActivity){

    /**
     * Each handle keeps the subscription of the latest request of its kind, so it can be cancelled
     * by a later call or by dispose(). getAllVendors is shared by every getAllVendors and
     * getAllMarketplaceVendors overload, and groups by all three getGroups overloads.
     */
    private var serviceArea: Disposable? = null
    private var getAllVendors: Disposable? = null
    private var vendorPromo: Disposable? = null
    private var groups: Disposable? = null
    private var groupDetail: Disposable? = null
    private var getFavorites: Disposable? = null
    private var removeFavorite: Disposable? = null
    private var addFavorite: Disposable? = null
    private var getMenus: Disposable? = null
    private var announcement: Disposable? = null
    private var promos: Disposable? = null
    private var vendorAnnouncement: Disposable? = null
    private var specificPromo: Disposable? = null
    private var pendingGC: Disposable? = null
    private var recentSearch: Disposable? = null

    /**
     * Each method returns the same holder on every call, so callers can observe it once and
     * receive each later result; most methods post null for a failed request.
     */
    private var returnGroupsDetails: SingleLiveEvent<ReturnVendor> = SingleLiveEvent()
    private var returnGroups: SingleLiveEvent<List<Groups>> = SingleLiveEvent()
    private var returnVendors: SingleLiveEvent<ReturnVendor> = SingleLiveEvent()
    private var returnFavorites: MutableLiveData<ReturnVendor> = MutableLiveData()
    private var returnRemoveFavorites: MutableLiveData<Boolean> = MutableLiveData()
    private var returnAddFavorites: MutableLiveData<Content> = MutableLiveData()
    private var returnMenus: MutableLiveData<Content> = MutableLiveData()
    private var returnServiceArea: SingleLiveEvent<String> = SingleLiveEvent()
    private var returnCategories: SingleLiveEvent<ArrayList<Category>> = SingleLiveEvent()
    private var returnAnnouncement: SingleLiveEvent<Announcement> = SingleLiveEvent()
    private var returnVendorAnnouncement: SingleLiveEvent<Announcement> = SingleLiveEvent()
    private var returnPromos: SingleLiveEvent<ArrayList<ReturnVendor>> = SingleLiveEvent()
    private var returnSpecificPromo: SingleLiveEvent<ReturnVendor> = SingleLiveEvent()
    private var returnVendorPromo: SingleLiveEvent<PromoVendor> = SingleLiveEvent()
    private var returnPendingGC: MutableLiveData<WalletTransaction> = MutableLiveData()
    private var returnRecentSearch: MutableLiveData<ArrayList<RecentSearch>> = MutableLiveData()
    /**
     * Unlike the other holders this one is public, and only the filtered vendor searches post to
     * it, while unfiltered pages go to returnVendors.
     */
    var returnFilteredVendors: SingleLiveEvent<ReturnVendor> = SingleLiveEvent()

    fun getAnnouncements(latitude: Double?, longitude: Double?) : SingleLiveEvent<Announcement> {
        // Cancels an announcement request still in flight, so a slower earlier response cannot
        // overwrite the newer one.
        announcement?.dispose()

        announcement = app.apiService.getAnnoucements(latitude, longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {  it?.run {
                       // Set directly rather than posted, which works because observeOn runs this
                       // callback on the main thread. A null response leaves the value unchanged,
                       // and errors are only logged, so observers receive nothing on failure.
                       returnAnnouncement.value = it
                   }
                },
                { Timber.d("Announcement Err: "+it.message) }
            )


        return returnAnnouncement
    }

    fun getVendorAnnouncements(vendorId : String, latitude: Double?, longitude: Double?) : SingleLiveEvent<Announcement> {
        vendorAnnouncement?.dispose()


        vendorAnnouncement = app.apiService.getVendorAnnouncements(vendorId, latitude, longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {   it?.run {
                        returnVendorAnnouncement.value = it
                    }
                },
                {   it?.run {
                        // Unlike getAnnouncements, a failure replaces any earlier announcement
                        // with null.
                        returnVendorAnnouncement.value = null
                        Timber.d("Announcement Err: "+it.message)
                    }
                }
            )


        return returnVendorAnnouncement
    }

    fun checkServiceArea(location : LatLng) : SingleLiveEvent<String> {
        serviceArea?.dispose()

        // Coordinates are sent as decimal strings produced by Double.toString.
        serviceArea = app.apiService.checkServiceArea(location.latitude.toString(), location.longitude.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The response becomes a status string: a true result gives "NONE" and a false
                    // one gives "OUT_OF_SA".
                    if(it.result) {
                        returnServiceArea.value = "NONE"
                    }else {
                        returnServiceArea.value = "OUT_OF_SA"
                    }
                },
                {
                    // Errors map as follows: HTTP 500 gives "CONNECTION", any other HTTP status
                    // such as 404 gives that exception's status message, and any non-HTTP error,
                    // for example a socket timeout or an unreachable host, gives "TIMEOUT".
                    if (it is HttpException) {
                        if(it.code() == 500){
                            returnServiceArea.value = "CONNECTION"
                        }else{
                            returnServiceArea.value = it.message()
                        }
                    }else{
                        returnServiceArea.value = "TIMEOUT"
                    }
                }

            )

        return returnServiceArea
    }

    fun getAllVendors(page : Int) : SingleLiveEvent<ReturnVendor> {
        // Shared handle: starting this request cancels a pending vendor request from any other
        // overload, including the filtered ones that post to returnFilteredVendors.
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllVendors(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // postValue defers delivery even when called on the main thread; if several
                    // results are posted before it runs, observers see only the last.
                    returnVendors.postValue(it)
                },
                {
                    // Any failure posts null, which observers must treat as the failed state.
                    returnVendors.postValue(null)
                })


        return returnVendors
    }

    /**
     * Same flow as getAllVendors(page), sharing both the handle and returnVendors, so a
     * marketplace page and a general page can replace each other.
     */
    fun getAllMarketplaceVendors(page : Int, establishmentType : String?) : SingleLiveEvent<ReturnVendor> {
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllMarketplaceVendors(page, establishmentType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    returnVendors.postValue(it)
                },
                {
                    returnVendors.postValue(null)
                })


        return returnVendors
    }

    /**
     * Location and the two optional sort keys are passed straight to the API, with null sort keys
     * forwarded as null.
     */
    fun getAllVendors(page : Int, lat : Double, lng : Double, sortBy : String?, sortByAdditional : String?) : SingleLiveEvent<ReturnVendor> {
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllVendors(page, lat, lng, sortBy, sortByAdditional)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    returnVendors.postValue(it)
                },
                {
                    returnVendors.postValue(null)
                })


        return returnVendors
    }

    /**
     * No previous groups request is disposed here, so overlapping calls may post their results in
     * either order.
     */
    fun getGroups(lat : Double, lng : Double) : SingleLiveEvent<List<Groups>>{
        //RETURN GROUPS FROM API
        //SEND TO DASHBOARD A LIST OF GROUPS
        groups = app.apiService.getGroups(lat, lng)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Logging requires the activity given to the constructor to be a
                    // DashboardActivity, whose gson serialises the list; with another activity the
                    // cast throws ClassCastException inside the success callback.
                    Timber.d("Groups Success: "+
                            (activity as DashboardActivity).gson.toJson(it)
                    )
                    returnGroups.postValue(it)},
                {
                    Timber.d("Groups Failed: $it")
                    returnGroups.postValue(null)
                })


        return returnGroups
    }

    fun getRecentSearch() : MutableLiveData<ArrayList<RecentSearch>> {
        // The previous request is not cancelled, and any failure posts null.
        recentSearch = app.apiService.getRecentSearch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    returnRecentSearch.postValue(it)
                },
                {
                    returnRecentSearch.postValue(null)
                })
        return returnRecentSearch
    }

    /**
     * Posts to the same returnGroups as getGroups(lat, lng), so observers of either receive
     * results from both.
     */
    fun getGroups() : SingleLiveEvent<List<Groups>> {
        //Return Groups from API
        groups = app.apiService.getGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { returnGroups.postValue(it) },
                { returnGroups.postValue(null) })

        return returnGroups
    }

    /**
     * This overload fetches one group's vendor page and posts it to returnGroupsDetails. It stores
     * its subscription in groups, replacing the handle of any list request.
     */
    fun getGroups(groupID: Int, page:Int, lat : Double, lng : Double) : SingleLiveEvent<ReturnVendor> {
        //Return group details from API
        groups = app.apiService.getGroupDetails(groupID, page, lat, lng)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { returnGroupsDetails.postValue(it) },
                { returnGroupsDetails.postValue(null) })

        return returnGroupsDetails
    }

    /**
     * The filter map and sub-filter list are forwarded unchanged. Results go to
     * returnFilteredVendors, but the handle is shared with the unfiltered loads, so a filtered
     * search cancels a pending page load and the reverse.
     */
    fun getAllVendors(filters: HashMap<String,String>,subFilters : ArrayList<String>) : SingleLiveEvent<ReturnVendor>{
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllVendors(filters, subFilters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {returnFilteredVendors.postValue(it)},
                {returnFilteredVendors.postValue(null)}
            )

        return returnFilteredVendors
    }

    /**
     * Marketplace variant of the filtered search; establishmentType may be null and is forwarded
     * as is.
     */
    fun getAllMarketplaceVendors(filters: HashMap<String, String>, subFilters : ArrayList<String>, establishmentType: String?) : SingleLiveEvent<ReturnVendor>{
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllMarketplaceVendors(filters, subFilters, establishmentType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {returnFilteredVendors.postValue(it)},
                {returnFilteredVendors.postValue(null)}
            )

        return returnFilteredVendors
    }

    /**
     * Filtered search with location and sort keys, posting to returnFilteredVendors like the other
     * filtered overloads.
     */
    fun getAllVendors(filters: HashMap<String,String> ,subFilters : ArrayList<String>, lat : Double, lng : Double, sortBy: String?, sortByAdditional : String?) : SingleLiveEvent<ReturnVendor>{
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllVendors(filters, subFilters, lat, lng, sortBy, sortByAdditional)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {returnFilteredVendors.postValue(it)},
                {returnFilteredVendors.postValue(null)}
            )

        return returnFilteredVendors
    }

    /**
     * Filtered marketplace search with location; this overload takes no sort keys.
     */
    fun getAllMarketplaceVendors(filters: HashMap<String,String> ,subFilters : ArrayList<String>, lat : Double, lng : Double, establishmentType : String?) : SingleLiveEvent<ReturnVendor>{
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllMarketplaceVendors(filters, subFilters, lat, lng, establishmentType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {returnFilteredVendors.postValue(it)},
                {returnFilteredVendors.postValue(null)}
            )

        return returnFilteredVendors
    }

    /**
     * Unfiltered marketplace page with location and one sort key, posting to returnVendors.
     */
    fun getAllMarketplaceVendors(page: Int, lat : Double, lng : Double, sortBy: String?, establishmentType: String?) : SingleLiveEvent<ReturnVendor>{
        getAllVendors?.dispose()
        getAllVendors = app.apiService.getAllMarketplaceVendors(page, lat, lng, sortBy, establishmentType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {returnVendors.postValue(it)},
                {returnVendors.postValue(null)}
            )

        return returnVendors
    }

    /**
     * Fetches one vendor's content by id into returnMenus. A newer call cancels an older one still
     * pending, and a failure posts null.
     */
    fun getVendor(id : String) : MutableLiveData<Content>{
        getMenus?.dispose()
        getMenus = app.apiService.getVendor(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { returnMenus.postValue(it) },
                { returnMenus.postValue(null) })
        return returnMenus
    }

    /**
     * On an HTTP 500 this calls itself again, starting a new request and replacing getFavorites,
     * at most [retries] times. Any other error, or a 500 after the last retry, posts null.
     */
    fun getFavoriteVendors(retries : Int = 3) : MutableLiveData<ReturnVendor> {
        // With the default of 3, four consecutive 500 responses make four requests, with retries
        // 3, 2, 1 and 0, and the fourth posts null.
        getFavorites = app.apiService.getFavorites()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                returnFavorites.postValue(it)
            },{
                // Retry on server error
                if(it is HttpException && it.code() == 500 && retries > 0){
                    // The retry starts immediately, without delay. Its result reaches the same
                    // returnFavorites, so the value it returns is not needed here.
                    getFavoriteVendors(retries - 1)
                }else{
                    returnFavorites.postValue(null)
                }
            })

        return returnFavorites
    }

    /**
     * The error handler posts null, so observers learn that the add failed.
     */
    fun addToFavorites(id : Int) : MutableLiveData<Content> {
        // Earlier add requests are not cancelled, so overlapping adds each post their own result
        // in the order the responses arrive.
        addFavorite = app.apiService.addToFavorites(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                returnAddFavorites.postValue(it)
            },{
                returnAddFavorites.postValue(null)
            })
        return returnAddFavorites
    }

    /**
     * Reports only success or failure: the response body is ignored, and true or false is posted.
     */
    fun removeToFavorites(id : Int) : MutableLiveData<Boolean> {
        removeFavorite = app.apiService.removeToFavorites(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                returnRemoveFavorites.postValue(true)
            },{
                returnRemoveFavorites.postValue(false)
            })
        return returnRemoveFavorites
    }

    fun getCategories() : SingleLiveEvent<ArrayList<Category>> {
        // The subscription is not kept in any field, so neither a newer call nor dispose() can
        // cancel it.
        app.apiService
            .getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { returnCategories.postValue(it) },
                { returnCategories.postValue(null) }
            )
        return returnCategories
    }

    fun getPromos(page:Int,size:Int): SingleLiveEvent<ArrayList<ReturnVendor>> {
        // A fresh list per call collects only the responses of this call's three requests.
        val promoArray = ArrayList<ReturnVendor>()
        // Maybe.merge subscribes to the three promo sources and emits each result as it arrives.
        // The list order therefore follows arrival order, not argument order, and a source that
        // completes empty adds nothing.
        promos =  Maybe.merge(
            app.apiService.getFDPromos(page,size),
            app.apiService.getDPromos(page, size),
            app.apiService.getEOPromos(page, size)
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                Timber.d("Return: ${it.content}")

                // Items are only collected here; the list is posted in the completion callback,
                // after all three sources finish. If any source fails, merge ends with that error,
                // null is posted and the partial list is dropped.
                promoArray.add(it)

            },
            { returnPromos.postValue(null) },
            { returnPromos.postValue(promoArray)}
        )
        return returnPromos
    }

    /**
     * Loads one page of a vendor's promos; earlier calls are not cancelled.
     */
    fun getVendorPromos(page: Int, vendorId: Int): SingleLiveEvent<PromoVendor>{
        vendorPromo = app.apiService.getVendorPromo(page, vendorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {returnVendorPromo.postValue(it)},
                {returnVendorPromo.postValue(null)}
            )
        return returnVendorPromo
    }

    fun getSpecificPromo(page: Int, type: Int, latLng: LatLng): SingleLiveEvent<ReturnVendor> {
        // Maps the numeric type to a one-element filter list: 0 gives DELIVERY, 1 gives
        // EXCLUSIVE_OFFERS, and any other value, for example 2 or -1, gives DISCOUNTS.
        val promoType : ArrayList<String> =  when(type){
            0 ->  arrayListOf(PromoType.DELIVERY)
            1 -> arrayListOf(PromoType.EXCLUSIVE_OFFERS)
            else -> arrayListOf(PromoType.DISCOUNTS)
        }

        // Coordinates are sent as strings, as in checkServiceArea.
        specificPromo = app.apiService.getSpecificPromo(page, promoType, latLng.latitude.toString(), latLng.longitude.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { returnSpecificPromo.postValue(it) },
                { returnSpecificPromo.postValue(null) }
            )
        return returnSpecificPromo
    }

    /**
     * Each call starts a new request without cancelling the previous one, and null is posted on
     * failure.
     */
    fun getPendingGC() : MutableLiveData<WalletTransaction> {
        pendingGC = app.apiService.getPendingGCHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { returnPendingGC.postValue(it) },
                { returnPendingGC.postValue(null) })

        return returnPendingGC
    }

    /**
     * Cancels the announcement, vendor announcement, promo and favorites streams
     * and the groupDetail handle.
     * Requests held in the other fields keep running and may still post.
     */
    fun dispose() {
        // Each call is null-safe, so dispose() can run before any request has started, or more
        // than once.
        announcement?.dispose()
        vendorAnnouncement?.dispose()
        groupDetail?.dispose()
        promos?.dispose()
        getFavorites?.dispose()
    }
}
