/*
 * Turns taps on vendor rows into LiveData events, reading data from View.tag: a Content opens
 * details and an Int id is sent to be favorited.
 */
package dalvobex.app.com.dalvobex.viewmodel.homepage

import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class HomePageDeliveringVM(
    application: DaggerApplication,
    private val vendorRepository: VendorRepository
) : AndroidViewModel(application){
    lateinit var addedToFavorites: LiveData<Content>
    var addToFavorites = MutableLiveData<Boolean>()
    var restauDetails = MutableLiveData<Content>()

    fun onRestauClicked(v: View) {
        // postValue may be called off the main thread; the value arrives later on it.
        restauDetails.postValue(v.tag as Content)
    }

    fun onFavoritesClicked(v: View) {
        addedToFavorites = vendorRepository.addToFavorites(v.tag as Int)
        // Set after addedToFavorites is replaced, so an observer of this flag reads the new
        // result.
        addToFavorites.value = true
    }
}
