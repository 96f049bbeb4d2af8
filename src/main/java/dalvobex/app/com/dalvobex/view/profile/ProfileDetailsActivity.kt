/*
 * Shows and edits the signed-in user's profile: email, name, phone and verification state, with
 * links to change the password, phone and saved payment methods. The user record is read from Hawk
 * under "user_details_current". On first open it is refreshed from the server before the form is
 * filled, and after a successful save the returned record is written back under the same key and
 * read again. The Save button is disabled by triggerSaving() while a request runs and enabled
 * again by liftSaving(). The view model reports field validity, save criteria and clear requests
 * through LiveData that setupUI() observes.
 */
package dalvobex.app.com.dalvobex.view.profile

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityProfileDetailsBinding
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.User
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.cashless.SavedCashlessAccountActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM

import retrofit2.HttpException

class ProfileDetailsActivity : BaseActivity<ActivityProfileDetailsBinding>() {
    @Inject lateinit var profileDetailsVM : ProfileDetailsVM
    private var userDetails: ReturnSignup? = null
    @Inject lateinit var updateUserObservable: UpdateUserObservable
    private lateinit var toolbarBack: ImageView
    private lateinit var toolbarSave: TextView
    /**
     * Snapshot of the stored email and name, refreshed by initInitialData(); after a save, the
     * returned user is compared with it to tell an email-only change from other changes.
     */
    var prevEmail = ""
    var prevName = ""
    /**
     * Holds the email-verification subscriptions so onDestroy() can dispose them before their
     * callbacks touch a finished activity.
     */
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model and observable are assigned to it, and the
        // view model gets the observable before setupUI() attaches observers and data is loaded.
        bind(this, R.layout.activity_profile_details)
        binding.profileDetailsVM = profileDetailsVM
        binding.updateUserObservable = updateUserObservable
        profileDetailsVM.initObservable(updateUserObservable)
        setupUI()
        setUserDetails(true)
    }
    /**
     * init is true only from onCreate(). The cached record is dereferenced with !!, so a missing
     * Hawk entry throws here.
     */
    private fun setUserDetails(init : Boolean = false){
        userDetails = Hawk.get<ReturnSignup>("user_details_current")
        prevEmail = userDetails!!.email
        prevName = userDetails!!.name
        // Any exception while reading the providers is swallowed, which leaves the change-password
        // row visible.
        try{
            val provider = userDetails!!.providers.firstOrNull()
            if(provider != null){
                // Facebook accounts have no password to change
                if(provider.provider == "FACEBOOK"){
                    binding.rlMdChangePassword.visibility = View.GONE
                    binding.rlMdChangePasswordDivider.visibility = View.GONE
                }
            }
        }catch(err : Exception){

        }
        // With the "pending_verify" extra the cached data is shown at once, and on the first call
        // a verification email is sent immediately.
        if(intent.hasExtra("pending_verify")){
            initInitialData()




            if(init) verify()
        }else{
            if(init){
                // Save stays disabled during the profile fetch; both callbacks go through
                // initInitialData(), which enables it again, and on failure the cached record is
                // kept.
                triggerSaving()
                configurationHelper.getProfile(Consumer {
                    userDetails = it
                    initInitialData()
                },Consumer{
                    initInitialData()
                })
            }else{
                initInitialData()

            }



        }

    }

    private fun setupUI(){
        binding.rlProfileDetailsToolbar.findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.label_my_details)
        // The toolbar's skip text view is reused as the Save button.
        toolbarSave = binding.rlProfileDetailsToolbar.findViewById<TextView>(R.id.tv_toolbar_skip)
        toolbarBack = binding.rlProfileDetailsToolbar.findViewById(R.id.iv_toolbar_back)
        toolbarSave.text = getString(R.string.label_save)
        toolbarSave.setTextColor(ResourcesCompat.getColor(resources,R.color.colorPrimaryDark,null))
        toolbarSave.visibility = View.VISIBLE
        toolbarSave.setOnClickListener {
            saveMainDetails()
        }
        toolbarBack.setImageDrawable(ResourcesCompat.getDrawable(resources,R.drawable.ic_back,null))
        toolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.llChangePassword.setOnClickListener{
            // Disabled so a double tap cannot open ChangePasswordActivity twice; onResume()
            // enables it again.
            it.isEnabled = false
            // Request code 0 is matched in onActivityResult() to show the password-changed
            // message.
            startActivityForResult(Intent(this,ChangePasswordActivity::class.java),0)
        }
        binding.llSavedPaymentMethods.setOnClickListener{
            startActivity(Intent(this,SavedCashlessAccountActivity::class.java))
        }
        binding.clChangeMobile.setOnClickListener {
            // Request code 1 is matched in onActivityResult() to refresh the phone number.
            startActivityForResult(Intent(this, UpdatePhoneActivity::class.java), 1)
        }
        // A value of 0 means the email field is updated from updateUserObservable.emailValid; any
        // other value means the name field is updated from nameValid.
        profileDetailsVM.changesMade.observe(this, Observer { value ->
            if(value == 0){
                if(updateUserObservable.emailValid){
                    binding.tilEmailContainer.isErrorEnabled = false
                }else{
                    binding.tilEmailContainer.isErrorEnabled = true
                    binding.tilEmailContainer.error = this.getString(R.string.label_invalid_email_format)
                }
            }else{
                if(updateUserObservable.nameValid){
                    binding.tilNameContainer.isErrorEnabled = false
                }else{
                    binding.tilNameContainer.isErrorEnabled = true
                    binding.tilNameContainer.error = this.getString(R.string.label_blank)
                }
            }
        })
        profileDetailsVM.criteriaMet.observe(this, Observer {
            if(it){
                enableSaveButton()
            }else{
                disableSaveButton()
            }
        })
        // Same convention as changesMade: 0 clears the email field and any other value clears the
        // name field.
        profileDetailsVM.clearTriggered.observe(this, Observer { value ->
            if(value == 0){
                binding.tilEmail.setText("")
            }else{
                binding.tilName.setText("")
            }
        })

        binding.tvProfileVerify.setOnClickListener {
            verify()
        }
    }
    /**
     * Sends verification for the stored user id but the email currently typed in the field, so an
     * unsaved edit is what gets verified. Save is disabled until a dialog is dismissed or an error
     * is handled.
     */
    fun verify(){
        triggerSaving()
        disposables.add(app.apiService.sendVerification(userDetails!!.id,binding.tilEmail.text.toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(Consumer{
            // Saving is lifted when the dialog's neutral button is pressed or the dialog is cancelled.
            MaterialDialog.Builder(this).neutralText("OKAY").theme(Theme.LIGHT).content("E-mail verification sent").onNeutral { dialog, which ->
                liftSaving()
            }.cancelListener { liftSaving() }.show()
        },Consumer{
            // Errors that are not HTTP errors show no dialog; only liftSaving() below runs.
            if(it is HttpException){
                try{

                    // The error body is parsed as ReturnError. A missing body or bad JSON falls
                    // into the catch, which shows the generic retry message; liftSaving still runs.
                    val er = app.gson.fromJson(it.response()?.errorBody()!!.string().toString(),ReturnError::class.java)
                    val builder =MaterialDialog.Builder(this).neutralText("OKAY").theme(Theme.LIGHT)
                    // The limit code is compared with a string resource, and the duplicate code
                    // with a literal; any other code gets the generic retry text.
                    if(er.code == getString(R.string.err_email_verification_limit_code)){
                        builder.content(getString(R.string.err_email_verification_limit))
                    }else if(er.code == "exception.email.duplicate"){
                        builder.content(getString(R.string.err_duplicate))

                    }else{
                        builder.content(getString(R.string.err_email_verification_retry))
                    }
                    builder.show()
                }catch(err : Exception){
                    MaterialDialog.Builder(this).neutralText("OKAY").theme(Theme.LIGHT).content(getString(R.string.err_email_verification_retry)).show()
                }

            }

            liftSaving()
        }))









    }
    /**
     * liftSaving() runs first, so Save is enabled again even when userDetails is null and nothing
     * else here runs.
     */
    private fun initInitialData(){
        liftSaving()
        userDetails?.let{
            prevEmail = it.email
            prevName = it.name
            binding.tilEmail.setText(it.email)
            binding.tilName.setText(it.name)
            // With no phone, the label is hidden and the number view shows the hint text instead;
            // onActivityResult() makes the label visible again after a phone update.
            if(it.phone.isNotEmpty()){
                binding.tvMobileNumberVerified.text = it.phone
            }else{
                binding.tvMobileNumberVerifiedLabel.visibility = View.GONE
                binding.tvMobileNumberVerified.text = getString(R.string.hint_mobile_number_verified)
            }
            if(!it.emailVerified){
                binding.tilEmailContainer.hint = "Email (Not Verified)"
                binding.tilEmailContainer.setDefaultHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(resources,R.color.colorTextError,null)))
                binding.tvProfileVerify.visibility = View.VISIBLE

            }else{
                binding.tilEmailContainer.hint = "Email (Verified)"
                binding.tvProfileVerify.visibility = View.GONE

            }
            if(!it.verified){
                binding.tvMobileNumberVerifiedLabel.text = "Mobile Number (Not Verified)"
            }else{
                binding.tvMobileNumberVerifiedLabel.text = "Mobile Number (Verified)"
            }
        }
    }
    private fun saveMainDetails(){
        // Only sends an update if the field text differs from the stored record. For example,
        // stored name "Ann" with the field still "Ann" and the email unchanged gives the
        // no-changes toast and no request.
        if(binding.tilEmail.text.toString() != userDetails!!.email || binding.tilName.text.toString() != userDetails!!.name){
            profileDetailsVM.updateUserDetails(userDetails!!,User(binding.tilEmail.text.toString(),binding.tilName.text.toString()))
            triggerSaving()
            // The observer is added on the first save that has changes. The save button is re-enabled
            // only by liftSaving() inside it.
            if(!profileDetailsVM.returnUpdateuser.hasObservers()) profileDetailsVM.returnUpdateuser.observe(this, Observer {
                if(it != null){
                    // Compared with the snapshot taken before the save. If only the email changed,
                    // a dialog offers verification. If both changed or only the name changed, the
                    // success snackbar is shown.
                    if(it.email != prevEmail && it.name == prevName){

                        MaterialDialog.Builder(this).theme(Theme.LIGHT).title("Email Changed").content("You email has been changed. Please verify your new address to receive e-receipts.").positiveText("Verify").onPositive{ dialog, which ->

                            verify()
                        }.negativeText("Cancel").show()
                    }else{
                        showResultSnackbar(binding.llUpdateStatus,getString(R.string.label_profile_updated),null, R.color.colorCouponAdded)
                    }

                    // The returned user replaces the cached record, and setUserDetails(false)
                    // re-reads it and refills the form without another network call.
                    Hawk.put("user_details_current",it)
                    setUserDetails(false)

                }else{
                    // A null result is treated as a failed update; liftSaving() below still
                    // enables Save.
                    showResultSnackbar(binding.llUpdateStatus,getString(R.string.label_profile_update_failed),null, R.color.colorCouponAdded)
                }
                liftSaving()
            })
        }else{
            Toast.makeText(this,getString(R.string.label_no_changes),Toast.LENGTH_SHORT).show()
        }


    }
    /**
     * Sets the shared saving flag on updateUserObservable and disables Save; liftSaving() reverses
     * both.
     */
    private fun triggerSaving(){
        updateUserObservable.saving = true
        disableSaveButton()

    }
    private fun disableSaveButton(){
        toolbarSave.alpha = 0.5f
        toolbarSave.isEnabled = false
    }
    fun liftSaving(){
        updateUserObservable.saving = false
        enableSaveButton()
    }
    private fun enableSaveButton(){
        toolbarSave.alpha = 1f
        toolbarSave.isEnabled = true
    }
    override fun onBackPressed() {
        // The view model's pending request is cancelled before the activity finishes.
        profileDetailsVM.cancelApiCall()
        super.onBackPressed()
    }
    override fun onDestroy() {
        // clear() disposes every subscription added in verify() but keeps the container usable.
        disposables.clear()
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        try{
            // Enables the change-password row again after the click handler disabled it, so it can
            // be tapped once ChangePasswordActivity returns.
            binding.llChangePassword.isEnabled = true
        }catch(err : Exception){

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 0 && resultCode == Activity.RESULT_OK){
            showResultSnackbar(binding.llUpdateStatus,getString(R.string.label_password_changed),null, R.color.colorCouponAdded)
        }else if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            showResultSnackbar(binding.llUpdateStatus,getString(R.string.label_mobile_number_updated),null, R.color.colorCouponAdded)
            // Re-reads the cached record with init false, so no fetch runs; the phone shown below
            // comes from that cached record.
            setUserDetails()
            // If initInitialData() hid the label because the phone was empty, it is restored with
            // the hint text before the new number is shown.
            if(binding.tvMobileNumberVerifiedLabel.visibility == View.GONE){
                binding.tvMobileNumberVerifiedLabel.text = getString(R.string.hint_mobile_number_verified)
                binding.tvMobileNumberVerifiedLabel.visibility = View.VISIBLE
                binding.tvMobileNumberVerified.text = userDetails!!.phone

            }else{
                binding.tvMobileNumberVerified.text = userDetails!!.phone

            }

        }
    }
}
