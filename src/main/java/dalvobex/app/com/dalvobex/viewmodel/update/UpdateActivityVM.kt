/*
 * Signals an update request to an observing view through a Boolean LiveData.
 */
package dalvobex.app.com.dalvobex.viewmodel.update

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.android.DaggerApplication

class UpdateActivityVM(application: DaggerApplication) : AndroidViewModel(application) {

    var onUpdate: MutableLiveData<Boolean> = MutableLiveData()

    fun onUpdate() {
        // postValue can be called from any thread.
        onUpdate.postValue(true)
    }

}
