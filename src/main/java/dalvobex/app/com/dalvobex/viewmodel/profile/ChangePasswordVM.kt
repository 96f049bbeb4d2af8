/*
 * Checks the old, new and confirm-new password fields as the user types and holds the
 * change-password request. Each field's text goes into its own subject and then through
 * configureInterceptor. The subscriber calls filteredPassword with a field index (0 old, 1 new, 2
 * confirm). It records "empty" and "at least 6 characters" flags for that field on the shared
 * UpdateUserObservable and then posts the index to checkFields. initInjectables must run before
 * any text or request arrives, because the observable and repository are lateinit.
 */
package dalvobex.app.com.dalvobex.viewmodel.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class ChangePasswordVM(application: Application) : BaseViewModel(application as App) {

    /**
     * Each field has its own subject, so every stream is filtered on its own, and the index given
     * in the subscriber is the only thing that tells the fields apart.
     */
    private val autoCompletePublishSubjectOldP = PublishSubject.create<String>()
    private val autoCompletePublishSubjectNewP = PublishSubject.create<String>()
    private val autoCompletePublishSubjectNewPC = PublishSubject.create<String>()

    /**
     * A new LiveData is assigned on each updatePassword call, so observers must attach after that
     * call; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var returnChangePassword : LiveData<ReturnSignup>
    private lateinit var profileObservable : UpdateUserObservable
    private lateinit var updateUserRepository: UpdateUserRepository

    /**
     * Carries the index of the field that was just re-checked, not a pass/fail value; the view
     * reads the flags for that index from profileObservable.
     */
    var checkFields = MutableLiveData<Int>()

    init {

        configureInterceptor(autoCompletePublishSubjectOldP, 0L).subscribe(object : Consumer<String> {
            override fun accept(s: String) {
                filteredPassword(0,s)
            }
        })
        configureInterceptor(autoCompletePublishSubjectNewP,0L).subscribe(object : Consumer<String> {
            override fun accept(s: String) {
                filteredPassword(1,s)
            }
        })
        configureInterceptor(autoCompletePublishSubjectNewPC,0L).subscribe(object : Consumer<String> {
            override fun accept(s: String) {
                filteredPassword(2,s)
            }
        })

    }

    /**
     * If a value reaches filteredPassword, or cancelApiCall runs, before this call, the lateinit
     * fields throw UninitializedPropertyAccessException.
     */
    fun initInjectables(updateUserObservable: UpdateUserObservable, updateUserRepository: UpdateUserRepository)
    {
        this.profileObservable = updateUserObservable
        this.updateUserRepository = updateUserRepository
    }

    fun updatePassword(id : String,oldP : String, newP : String)
    {
        returnChangePassword = updateUserRepository.updatePassword(id,oldP,newP)
    }

    fun onOldPChange(text: CharSequence) {
        autoCompletePublishSubjectOldP.onNext(text.toString())
    }

    fun onNewPChange(text: CharSequence) {
        autoCompletePublishSubjectNewP.onNext(text.toString())

    }
    fun onNewPCChange(text: CharSequence) {
        autoCompletePublishSubjectNewPC.onNext(text.toString())
        
    }

    // type: 0 = old password, 1 = new password, 2 = new password confirmation
    private fun filteredPassword(type: Int, result: String)
    {
        // The empty flag is set apart from the length check, so "" gives empty=true and
        // valid=false, while "abc" gives empty=false and valid=false.
        when(type)
        {
            0 ->{
                if(result.isEmpty()) profileObservable.oldPEmpty = true
                else profileObservable.oldPEmpty = false
            }
            1 ->{
                if(result.isEmpty()) profileObservable.newPEmpty = true
                else profileObservable.newPEmpty = false
            }
            2 ->{
                if(result.isEmpty()) profileObservable.newPCEmpty = true
                else profileObservable.newPCEmpty = false
            }
        }

        // Six characters is the threshold: "abcde" (5) sets the field's valid flag false and
        // "abcdef" (6) sets it true.
        if(result.length>=6)
        {
            when(type)
            {
                0 ->{
                    profileObservable.oldPValid = true
                }
                1 ->{
                    profileObservable.newPValid = true
                }
                2 ->{
                    profileObservable.newPCValid = true
                }
            }

        }
        else
        {
            when(type)
            {
                0 ->{
                    profileObservable.oldPValid = false
                }
                1 ->{
                    profileObservable.newPValid = false
                }
                2 ->{
                    profileObservable.newPCValid = false
                }
            }
        }
        // Runs after both flags are written, so observers of checkFields see the updated flags for
        // this field.
        checkState(type)
    }

    private fun checkState(type: Int)
    {
        checkFields.value = type
    }

    fun cancelApiCall()
    {
        updateUserRepository.dispose()
    }

}
