/*
 * Validates a phone number as it is typed and holds the update-mobile request. Text goes through a
 * subject with a zero-millisecond debounce and distinctUntilChanged, is delivered on the main
 * thread, and onPhoneUpdated stores the valid and empty flags on the shared UpdateUserObservable.
 * It posts no LiveData for validation, so only clearTriggered and returnUpdatePhone reach
 * observers directly. initInjectables must run first.
 */
package dalvobex.app.com.dalvobex.viewmodel.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class UpdatePhoneVM(application: Application) : BaseViewModel(application as App)
{

    private val autoCompletePublishSubjectPhone = PublishSubject.create<String>()

    var clearTriggered = MutableLiveData<Boolean>()

    /**
     * Replaced on each updateMobile call, so observers must attach after calling it.
     */
    lateinit var returnUpdatePhone : LiveData<Boolean>
    private lateinit var profileObservable : UpdateUserObservable
    private lateinit var updateUserRepository: UpdateUserRepository

    init {
        autoCompletePublishSubjectPhone.debounce(0, TimeUnit.MILLISECONDS).distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<String> {
            override fun accept(s: String) {
                onPhoneUpdated(s)
            }
        })
    }

    /**
     * Sets both lateinit fields; phone edits or updateMobile calls before this throw
     * UninitializedPropertyAccessException.
     */
    fun initInjectables(updateUserObservable: UpdateUserObservable, updateUserRepository: UpdateUserRepository)
    {
        this.profileObservable = updateUserObservable
        this.updateUserRepository = updateUserRepository
    }

    fun onUpdate(text: CharSequence)
    {
        autoCompletePublishSubjectPhone.onNext(text.toString())
    }

    fun onClear()
    {
        clearTriggered.value = true
    }

    fun updateMobile(id : String, phone : String)
    {
        returnUpdatePhone = updateUserRepository.updateMobile(id,phone)
    }

    private fun onPhoneUpdated(result: String)
    {
        // Validity is only a length check: a 12-character entry is invalid and a 13-character one
        // is valid. The digits themselves are not checked.
        profileObservable.phoneValid = result.length>=13
        profileObservable.phoneEmpty = result.isEmpty()
    }

}
