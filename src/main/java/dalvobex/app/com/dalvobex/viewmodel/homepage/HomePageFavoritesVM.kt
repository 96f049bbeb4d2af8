/*
 * Turns taps on the home page favorites list into LiveData: a view's tag becomes either the
 * restaurant to open or the id removed from favorites through the repository.
 */
package dalvobex.app.com.dalvobex.viewmodel.homepage

import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class HomePageFavoritesVM(application: DaggerApplication,
                          private val vendorRepository: VendorRepository
): AndroidViewModel(application) {
    var restauDetails = MutableLiveData<Content>()
    var removeFromFavorites = MutableLiveData<Boolean>()

    lateinit var removedFromFavorites: LiveData<Boolean>

    fun onRestauClicked(v: View) {
        // The tag must be a Content, or the cast throws ClassCastException.
        restauDetails.value = v.tag as Content
    }

    fun onFavoritesClicked(v: View) {
        // The tag must be an Int. Storing the repository result before raising the flag lets
        // removeFromFavorites observers read removedFromFavorites, which stays unset until the
        // first tap.
        removedFromFavorites = vendorRepository.removeToFavorites(v.tag as Int)
        removeFromFavorites.value = true
    }
}
