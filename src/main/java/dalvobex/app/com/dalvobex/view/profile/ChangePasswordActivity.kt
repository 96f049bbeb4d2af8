/*
 * Lets a signed-in user change their password. It binds the injected view model and observable to
 * the layout, loads the stored user record and wires the toolbar back button and the submit
 * button. Emptiness flags on the observable feed changePasswordCriteraMet whenever checkFields
 * changes. On submit, each of the three validity flags sets or clears its field error, and the
 * request goes out through the view model only when all three pass and both new entries match. The
 * outcome arrives through two LiveData streams: a repository error message or the view model's
 * result, and either one resets the saving state.
 */
package dalvobex.app.com.dalvobex.view.profile

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityChangePasswordBinding
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM

/**
 * This class allows the user to change the password
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>()
{

    /** Specify Data Binding object for associating the current view with the screen's ViewModel. */
    @Inject lateinit var changePasswordVM : ChangePasswordVM
    /** UI Controls for back button */
    private lateinit var toolbarBack : ImageView
    /** Specify Data Binding object for associating the current view with the UpdateUserObservable. */
    @Inject lateinit var updateUserObservable : UpdateUserObservable
    /** Initialize the UpdateUserRepository */
    @Inject lateinit var updateUserRepository : UpdateUserRepository
    /** User Details */
    private lateinit var userDetails : ReturnSignup

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_change_password)
        binding.changePasswordVM = changePasswordVM
        binding.updateUserObservable= updateUserObservable
        // Hands the observable and repository to the view model so its update call can use them.
        changePasswordVM.initInjectables(updateUserObservable, updateUserRepository)
        setUserDetails()
        setupUI()
    }

    //Set the user details
    private fun setUserDetails()
    {
        // Reads the record stored under this key; its id is sent later as the user id in the
        // password update.
        userDetails = Hawk.get("user_details_current")
    }

    //Set up the Activity Layout
    private fun setupUI()
    {
        binding.rlChangePasswordToolbar.findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.label_change_password)
        toolbarBack = binding.rlChangePasswordToolbar.findViewById(R.id.iv_toolbar_back)
        toolbarBack.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        toolbarBack.setOnClickListener { onBackPressed() }
        binding.bChangePassword.setOnClickListener { changePassword() }
        setupListeners()
    }

    //Setup Observers
    private fun setupListeners()
    {
        // Each change to checkFields recomputes changePasswordCriteraMet from the three emptiness
        // flags.
        changePasswordVM.checkFields.observe(this, Observer { updateContainerState() })
        // A server error message shows in a snackbar and restores the flag and saving state, so
        // the user can submit again.
        updateUserRepository.returnChangePasswordErrorMsg.observe(this, Observer {
            showResultSnackbar(binding.llUpdateStatus, it!!, null, R.color.colorTextError)
            updateUserObservable.changePasswordCriteraMet = true
            updateUserObservable.saving = false
        })
        initDummyData()
    }

    //Initialized fields that have no xml reference (visible)
    private fun initDummyData()
    {
        // Posting a first value after the observer is registered makes it run once, so the flag
        // starts from the initial field state.
        changePasswordVM.checkFields.value = 0
    }

    //Checks if all the text fields have data (old password, new password, and new password confirmation)
    private fun updateContainerState()
    {
        // True only when all three fields are filled; for example, old and new filled but the
        // confirmation empty gives false.
        updateUserObservable.changePasswordCriteraMet =
            !updateUserObservable.oldPEmpty && !updateUserObservable.newPEmpty && !updateUserObservable.newPCEmpty
    }

    //Executes the password change
    //Call VM to update the password
    private fun changePassword()
    {

        //If the data is valid, set error to false
        if (updateUserObservable.oldPValid)
            // Each field is checked on its own, so every invalid field shows its error in the same
            // tap, not only the first one.
            binding.tilOldPasswordContainer.isErrorEnabled = false
        else
        {
            binding.tilOldPasswordContainer.isErrorEnabled = true
            binding.tilOldPasswordContainer.error = getString(R.string.label_invalid_password_length)
        }

        if (updateUserObservable.newPValid)
            binding.tilNewPasswordContainer.isErrorEnabled = false
        else
        {
            binding.tilNewPasswordContainer.isErrorEnabled = true
            binding.tilNewPasswordContainer.error = getString(R.string.label_invalid_password_length)
        }

        if (updateUserObservable.newPCValid)
            binding.tilNewPasswordConfirmationContainer.isErrorEnabled = false
        else
        {
            binding.tilNewPasswordConfirmationContainer.isErrorEnabled = true
            binding.tilNewPasswordConfirmationContainer.error = getString(R.string.label_invalid_password_length)
        }

        if (updateUserObservable.oldPValid &&
            updateUserObservable.newPValid &&updateUserObservable.newPCValid)
        {
            // The match check runs only after all three fields pass the length check, and a
            // mismatch puts a different message on the confirmation field.
            if (binding.tilNewPassword.text.toString() != binding.tilNewPasswordConfirmation.text.toString())
            {
                binding.tilNewPasswordConfirmationContainer.isErrorEnabled = true
                binding.tilNewPasswordConfirmationContainer.error = getString(R.string.label_invalid_password_match)
                updateUserObservable.changePasswordCriteraMet = false
            }
            else
            {
                // Clears the flag and marks saving while the request is pending.
                updateUserObservable.changePasswordCriteraMet = false
                updateUserObservable.saving = true

                changePasswordVM.updatePassword(
                    userDetails.id,
                    binding.tilOldPassword.text.toString(),
                    binding.tilNewPassword.text.toString()
                )

                // A non-null result counts as success and closes the screen with RESULT_OK; a null
                // result shows a failure snackbar instead, and in both cases the flag and saving
                // state are reset.
                changePasswordVM.returnChangePassword.observe(this, Observer {
                    if (it != null)
                    {
                        setResult(RESULT_OK)
                        finish()
                    }
                    else
                        showResultSnackbar(binding.llUpdateStatus, getString(R.string.label_password_change_failed), null, R.color.colorTextError)
                    updateUserObservable.changePasswordCriteraMet = true
                    updateUserObservable.saving = false
                })

            }
        }

    }

    //This triggers when the back press is pressed
    override fun onBackPressed()
    {
        // Cancels any pending request before leaving, so no result arrives for a finished screen.
        changePasswordVM.cancelApiCall()
        super.onBackPressed()
    }

}
