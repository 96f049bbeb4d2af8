/*
 * Lets the user change the mobile number kept in the cached user record. onCreate binds the layout
 * to UpdatePhoneVM and UpdateUserObservable, hands both the observable and UpdateUserRepository to
 * the view model, and then loads the cached user from Hawk before building the UI. Clicking update
 * sends "+63" plus the typed digits through the view model. On success it opens
 * MobileVerificationActivity. A verified result writes the new number back to Hawk and finishes
 * with RESULT_OK. saving and liftSaving toggle flags on the observable that the layout binding
 * reads.
 */
package dalvobex.app.com.dalvobex.view.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityUpdatePhoneBinding
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM
import retrofit2.HttpException

class UpdatePhoneActivity: BaseActivity<ActivityUpdatePhoneBinding>(){

    private lateinit var toolbarBack: ImageView

    @Inject lateinit var updatePhoneVM: UpdatePhoneVM
    @Inject lateinit var updateUserObservable: UpdateUserObservable
    @Inject lateinit var updateUserRepository: UpdateUserRepository

    /**
     * Filled by setUserDetails in onCreate before setupUI reads it. Touching it earlier throws,
     * since it is lateinit.
     */
    private lateinit var userDetails: ReturnSignup


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_update_phone)
        binding.updatePhoneVM = updatePhoneVM
        binding.updateUserObservable = updateUserObservable
        // Runs before setupObservables, so the view model has its collaborators before any click
        // can call updateMobile.
        updatePhoneVM.initInjectables(updateUserObservable, updateUserRepository)
        setUserDetails()
        setupUI()
    }

    private fun setUserDetails() {
        // Uses the same key that onActivityResult writes back to after a verified change.
        userDetails = Hawk.get<ReturnSignup>("user_details_current")
    }

    private fun setupUI() {
        binding.rlChangePasswordToolbar.findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.label_mobile_number_title)

        toolbarBack = binding.rlChangePasswordToolbar.findViewById<ImageView>(R.id.iv_toolbar_back)
        toolbarBack.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        toolbarBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }

        })

        // For example, a stored "+639171234567" shows as "9171234567". The two flags are set the
        // way valid input would set them.
        if (userDetails.phone.isNotEmpty()) {
            // stored numbers carry the "+63" prefix, the field shows only the local part
            binding.etSignupMobile.setText(userDetails.phone.substring(3))
            updateUserObservable.phoneEmpty = false
            updateUserObservable.phoneValid = true
        }

        setupObservables()
    }

    private fun setupObservables() {
        // The emitted Boolean is ignored. Every emission empties the field and marks it invalid.
        updatePhoneVM.clearTriggered.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                binding.etSignupMobile.setText("")
                updateUserObservable.phoneValid = false
            }
        })
        // A message from the repository ends the saving state before the snackbar shows, so the
        // form can be used again.
        updateUserRepository.returnUpdateMobileErrorMsg.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                liftSaving()
                showResultSnackbar(binding.llUpdateStatus, t!!, null, R.color.colorTextError)
            }
        })

        binding.bUpdatePhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                saving()
                // For example, rawText "9171234567" is sent as "+639171234567".
                updatePhoneVM.updateMobile(userDetails.id, "+63" + binding.etSignupMobile.rawText)

                // Only a true value moves on to verification. False or no value leaves the saving
                // state as it is.
                updatePhoneVM.returnUpdatePhone.observe(this@UpdatePhoneActivity, object : Observer<Boolean> {
                    override fun onChanged(t: Boolean?) {
                        if (t!!) {
                            liftSaving()
                            // Request code 0 is the one onActivityResult checks. The extra carries
                            // the same "+63"-prefixed number that was sent.
                            startActivityForResult(Intent(this@UpdatePhoneActivity, MobileVerificationActivity::class.java)
                                .putExtra("INTENT_UPDATE_PHONE",
                                    "+63" + binding.etSignupMobile.rawText), 0)
                        }
                    }
                })

                updateUserRepository.returnUpdatePhoneErr.observe(this@UpdatePhoneActivity, object : Observer<Throwable> {
                    override fun onChanged(t: Throwable?) {
                        // Throwables that are not HTTP errors show no dialog, but they still reach
                        // liftSaving at the end.
                        if (t is HttpException) {
                            val exception = t as HttpException
                            try {
                                // Any failure here, such as a missing response, missing body or
                                // JSON that doesn't parse, shows the generic retry message, and
                                // saving is still lifted below.
                                val errorBody = app.gson.fromJson(exception.response()!!.errorBody()!!.string().toString(),
                                    ReturnError::class.java)

                                val dialog = MaterialDialog.Builder(this@UpdatePhoneActivity)
                                    .neutralText("OKAY")
                                    .theme(Theme.LIGHT)
                                // The server's error code chooses the message. One code comes from
                                // a string resource and two are literals. Any other code falls
                                // back to the generic retry text.
                                dialog.content(
                                    if (errorBody.code == getString(R.string.err_email_verification_limit_code)) {
                                        getString(R.string.err_email_verification_limit)
                                    } else if (errorBody.code == "exception.email.duplicate") {
                                        getString(R.string.err_duplicate)
                                    } else if (errorBody.code == "exception.phone.duplicate") {
                                        getString(R.string.err_phone_duplicate)
                                    } else {
                                        getString(R.string.err_email_verification_retry)
                                    }
                                )
                                    .show()
                            } catch (e: Exception) {
                                MaterialDialog.Builder(this@UpdatePhoneActivity)
                                    .neutralText("OKAY")
                                    .theme(Theme.LIGHT)
                                    .content(getString(R.string.err_email_verification_retry))
                                    .show()
                            }
                        }
                        liftSaving()
                    }
                })
            }

        })
    }

    /**
     * A cancelled or failed verification leaves the cached record unchanged and keeps this screen
     * open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {

            //update userDetails in this activity for return to the previous activity
            userDetails.phone = "+63" + binding.etSignupMobile.rawText
            Hawk.put("user_details_current", userDetails)

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * While a request runs, the number is treated as invalid as well as saving.
     */
    internal fun saving() {
        updateUserObservable.saving = true
        updateUserObservable.phoneValid = false
    }

    /**
     * Sets phoneValid back to true whatever the field holds at that moment.
     */
    internal fun liftSaving() {
        updateUserObservable.saving = false
        updateUserObservable.phoneValid = true
    }


}
