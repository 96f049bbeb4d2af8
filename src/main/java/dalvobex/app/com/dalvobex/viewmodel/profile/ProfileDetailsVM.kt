/*
 * Validates the name and email fields of a profile form and holds the update-details request. Name
 * edits are checked at once. Email edits go through a subject with a zero-millisecond debounce and
 * distinctUntilChanged and are handled on the main thread. Both paths write flags to the shared
 * UpdateUserObservable, mark which field changed in changesMade, and recompute criteriaMet.
 * initObservable must be called before any edit arrives.
 */
package dalvobex.app.com.dalvobex.viewmodel.profile

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable
import dalvobex.app.com.dalvobex.model.pojo.User
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository

class ProfileDetailsVM (application: Application, private val updateUserRepository: UpdateUserRepository):AndroidViewModel(application){

    private val autoCompletePublishSubjectEmail = PublishSubject.create<String>()

    lateinit var returnUpdateuser : LiveData<ReturnSignup>
    private lateinit var profileObservable : UpdateUserObservable

    /**
     * The value 1 means the name changed and 0 means the email changed.
     */
    var changesMade = MutableLiveData<Int>()
    var criteriaMet = MutableLiveData<Boolean>()
    /**
     * The value 0 means clear email and 1 means clear name.
     */
    var clearTriggered = MutableLiveData<Int>()

    init {
        // Because of distinctUntilChanged, entering the same email twice in a row is validated
        // only once. observeOn(mainThread) lets filteredEmail set LiveData values with setValue.
        autoCompletePublishSubjectEmail.debounce(0,TimeUnit.MILLISECONDS).distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<String> {
            override fun accept(s: String) {
                filteredEmail(s)
            }
        })
    }

    fun initObservable(profileObservable: UpdateUserObservable)
    {
        this.profileObservable = profileObservable
    }

    fun updateUserDetails(userDetails: ReturnSignup, body: User) {
        // Replaces returnUpdateuser on each call, so observers must be re-attached to the new
        // LiveData.
        returnUpdateuser = updateUserRepository.updateUserMainDetails(userDetails.id,body)
    }

    fun cancelApiCall()
    {
        updateUserRepository.dispose()
    }

    fun onNameChange(text: CharSequence)
    {
        // A name counts as valid whenever it is non-empty; no other rule is applied.
        profileObservable.nameValid = text.isNotEmpty()
        profileObservable.nameEmpty = text.isEmpty()
        changesMade.value = 1
        checkState()
    }

    fun onEmailChange(text: CharSequence) {
        autoCompletePublishSubjectEmail.onNext(text.toString())
    }

    private fun filteredEmail(result: String)
    {
        profileObservable.emailEmpty = result.isEmpty()
        // "abc" has no @, so it fails the pattern and emailValid becomes false, which also makes
        // criteriaMet false.
        if (Patterns.EMAIL_ADDRESS.matcher(result).matches())
            profileObservable.emailValid = true
        else
            profileObservable.emailValid = false
        changesMade.value = 0
        checkState()
    }

    private fun checkState()
    {
        // Both flags must be true. For example, a valid email with an empty name still gives
        // false.
        val formIsValid = profileObservable.nameValid&&profileObservable.emailValid
        criteriaMet.value = formIsValid
    }

    fun onEmailClear()
    {
        clearTriggered.value = 0
    }

    fun onNameClear()
    {
        clearTriggered.value = 1
    }

}
