/*
 * Runs the password step of a sign-in flow, reusing the view model and observable of its host
 * VerificationBaseActivity and reacting to their LiveData events. After a login, the token is
 * stored in Hawk and Configurator and the profile is fetched. A profile whose first role is USER
 * is saved and the user identified to analytics. A locally saved delivery address then opens the
 * dashboard; otherwise the server's address result picks the address list or the map.
 * HttpException login errors show a parsed message in a snackbar, and hiding the fragment disposes
 * the verification work and clears its fields.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentPasswordVerificationBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.login.CheckMobile
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLoginWrap
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM
import retrofit2.HttpException

class PasswordVerificationFragment : BaseFragment<FragmentPasswordVerificationBinding>() {

    private lateinit var vm: VerificationBaseActivityVM
    private lateinit var ob: VerificationObservable
    private lateinit var addressResultObserver: Observer<Int>
    /**
     * The observers are built once in initListeners and kept as fields, so every later observe
     * call passes the same instance.
     */
    lateinit var loginResultObserver: Observer<ReturnLoginWrap?>
    private lateinit var returnProfileObserver: Observer<ReturnSignup?>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bind(inflater, R.layout.fragment_password_verification, container!!).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The casts require this fragment to be hosted by VerificationBaseActivity. The fragment
        // shares that activity's vm and ob with the other pages of the flow.
        vm = (requireActivity() as VerificationBaseActivity).vm
        ob = (requireActivity() as VerificationBaseActivity).ob
        binding.vm = vm
        binding.ob = ob
        // Injections are set up before initListeners, which subscribes to vm events.
        vm.initInjections(ob)
        initListeners()
    }

    /**
     * The header uses the first space-separated word of the name: "Ana Maria Lopez" gives "Welcome
     * back, Ana". A null CheckMobile or name leaves the header unchanged.
     */
    fun initData(it: CheckMobile?) {
        it?.let {
            val firstName = it.name?.split(" ")?.first()
            firstName?.let {
                binding.iPasswordVerificationField.tvPasswordVerificationHeader.text =
                    "Welcome back, $firstName"
            }
        }
    }

    private fun initListeners() {
        // Result 0 opens the address list and 1 opens the map; any other value opens nothing. In
        // every case the loader is hidden one second later.
        addressResultObserver = Observer {
            when (it) {
                0 -> {
                    getAddress()
                }
                1 -> {
                    gotoMap()
                }
            }
            Handler().postDelayed({
                binding.iPasswordVerificationLoading.visibility = View.GONE
            }, 1000)
        }

        loginResultObserver = Observer {
            val loginDetail = it?.returnLogin
            loginDetail?.let {
                // The stored token joins token_type and access_token with a space, e.g. "Bearer
                // abc". Configurator.ACCESS_TOKEN is then read back from Hawk.
                Hawk.put(
                    "user_access_token_current",
                    it.token_type + " " + it.access_token
                )
                Hawk.put("user_refresh_token_current", it.refresh_token)
                Configurator.ACCESS_TOKEN = Hawk.get("user_access_token_current")
                getLocalProfile()
            } ?: kotlin.run {
                binding.iPasswordVerificationField.iPasswordError.llErrorSnackbar.visibility =
                    View.GONE
                binding.iPasswordVerificationLoading.visibility =
                    View.GONE

                val error = it?.returnError
                if (error is HttpException) {
                    val body = error.response()?.errorBody()
                    val gson = Gson()
                    // With no error body the text is "null", which Gson parses to null, so the
                    // snackbar shows no message.
                    val errorParser = gson.fromJson(
                        body?.string().toString(),
                        ReturnError::class.java
                    )
                    binding.iPasswordVerificationField.iPasswordError.llErrorSnackbar.visibility =
                        View.VISIBLE
                    binding.iPasswordVerificationField.iPasswordError.tvSnackbarErrorDesc.text =
                        errorParser?.message

                    // The error snackbar stays visible for 5000 ms.
                    Handler().postDelayed({
                        binding.iPasswordVerificationField.iPasswordError.llErrorSnackbar.visibility =
                            View.GONE
                    }, 5000)
                }
            }
        }

        returnProfileObserver = Observer {
            it?.let {
                val app: App = (requireActivity() as VerificationBaseActivity).application as App
                // Only the first role is checked. Any other role hides the loader, shows the
                // invalid-account dialog and logs out.
                if (it.roles.first() != "USER") { //If not USER role
                    binding.iPasswordVerificationLoading.visibility = View.GONE
                    app.showGeneralDialog(
                        app,
                        app.getString(R.string.app_name),
                        app.getString(R.string.label_invalid_account_type)
                    )
                    app.logout()
                } else {
                    // The profile is saved and the user identified to analytics, the app and
                    // branch before the address check. onGetProfile is then reset to false so its
                    // observer does not attach the profile observer again.
                    Hawk.put("user_details_current", it)
                    app.firebaseAnalytics.setUserId(it.id)
                    app.changeUser(it.id, it.name, it.country, it.email, it.phone)
                    app.branch.setIdentity(it.id)
                    checkLocalAddress()
                    app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())
                    vm.onGetProfile.value = false
                }
            }
        }

        // Going back shows the first page in the host's fragments list.
        vm.onPasswordBack.observe(viewLifecycleOwner, { //Back from PASSWORD
            val main = requireActivity() as VerificationBaseActivity
            main.showPage(
                (requireActivity() as VerificationBaseActivity).fragments[0]
            )
        })

        vm.onSkip.observe(viewLifecycleOwner, {
            (requireActivity() as VerificationBaseActivity).onBackPressed()
        })

        // Each login event shows the loader and subscribes the shared loginResultObserver to
        // vm.loginResult().
        vm.onLogin.observe(viewLifecycleOwner, {
            binding.iPasswordVerificationLoading.visibility = View.VISIBLE
            vm.loginResult().observe(viewLifecycleOwner, loginResultObserver)
        })

        vm.onFP.observe(viewLifecycleOwner, {
            (requireActivity() as VerificationBaseActivity).updateFPFragment(true)
        })
    }

    /**
     * The profile request starts first. Its result is observed only after onGetProfile emits true.
     */
    fun getLocalProfile() {
        vm.getProfile()
        vm.onGetProfile.observe(this, {
            if (it) {
                vm.getProfileResult().observe(viewLifecycleOwner, returnProfileObserver)
            }
        })
    }

    private fun checkLocalAddress() {
        // A locally saved address skips the server lookup and opens the dashboard on page 0.
        if (Hawk.contains("delivery_address_selected_details")) { //Address exists locally
            binding.iPasswordVerificationLoading.visibility = View.GONE
            startActivity(
                Intent(requireContext(), DashboardActivity::class.java).putExtra("active_page", 0)
            )
        } else {
            checkUserAddress()
        }
    }

    private fun checkUserAddress() {
        vm.getAddress()
        // Any onGetAddress emission subscribes addressResultObserver to the address result.
        vm.onGetAddress.observe(viewLifecycleOwner, {
            vm.getAddressResult().observe(viewLifecycleOwner, addressResultObserver)
        })
    }

    fun gotoMap() {
        // The map opens with mode 1 and change type "INIT".
        startActivity(
            Intent(requireContext(), DeliveryAddressMapActivity::class.java)
                .putExtra("mode", 1)
                .putExtra("address_change_type", "INIT")
        )
    }

    fun getAddress() {
        startActivity(
            Intent(
                requireContext(),
                DeliveryAddressSelectActivity::class.java
            ).putExtra("user_initial_address", "true")
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On hide, verification work is disposed. The header and the entered text are cleared one
        // second later.
        if (hidden) {
            vm.disposeVerify()
            Handler().postDelayed({
                binding.iPasswordVerificationField.tvPasswordVerificationHeader.text = ""
                binding.iPasswordVerificationField.etMobileNumberVerification.text?.clear()
            }, 1000)
        }
    }
}
