/*
 * Backs a restaurant-suggestion form: initObservable must run before any text change, because
 * onRestauNameChanged writes restauValid on that observable, and clicks become true values that
 * the screen observes.
 */
package dalvobex.app.com.dalvobex.viewmodel.eatsuggest

import android.view.View
import androidx.lifecycle.MutableLiveData
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class EatSuggestVM(application: DaggerApplication) : BaseViewModel(application) {
    lateinit var eatSuggestObservable: EatSuggestObservable
    var submitTriggered = MutableLiveData<Boolean>()
    var onBackPressed = MutableLiveData<Boolean>()

    fun initObservable(eatSuggestObservable: EatSuggestObservable){
        this.eatSuggestObservable = eatSuggestObservable
    }

    fun onRestauNameChanged(name: CharSequence){
        // Any non-empty text, even one space, marks the name valid; an empty field clears the
        // flag.
        eatSuggestObservable.restauValid = name.isNotEmpty()
    }

    fun onSubmitClicked(v: View){
        submitTriggered.value = true
    }

    fun onBackPressed(v: View){
        onBackPressed.value = true
    }
}
