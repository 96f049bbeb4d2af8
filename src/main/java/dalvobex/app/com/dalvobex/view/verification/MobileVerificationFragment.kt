/*
 * Shows the mobile-number step of a verification flow hosted by VerificationBaseActivity, and
 * shares that activity's view model and observable with the other pages. It registers observers on
 * the view model after binding. When mobileAvailable emits, a loading view appears and mobileExist
 * is observed. The CheckMobile result then adds or reopens either a password page or a signup-code
 * page in the activity's pager. Skip opens the delivery address map, back finishes the activity,
 * and mobileValid toggles an error label.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Observer
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentMobileNumberVerificationBinding
import dalvobex.app.com.dalvobex.extension.forceLayoutChanges
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.login.CheckMobile
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM

class MobileVerificationFragment : BaseFragment<FragmentMobileNumberVerificationBinding>() {

    private lateinit var vm: VerificationBaseActivityVM
    var passwordVerificationFragment: PasswordVerificationFragment? = null
    var signupVerificationCodeFragment: SignupVerificationCodeFragment? = null
    private lateinit var ob: VerificationObservable


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The container is force-unwrapped, so inflation throws if this fragment is created
        // without a parent view group.
        return bind(inflater, R.layout.fragment_mobile_number_verification, container!!).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The casts require the host to be VerificationBaseActivity. Reusing its vm and ob lets
        // every page in the flow read and write the same state.
        vm = (requireActivity() as VerificationBaseActivity).vm
        ob = (requireActivity() as VerificationBaseActivity).ob
        binding.vm = vm
        binding.ob = ob

        // Runs after the binding receives vm and ob and before any observer is registered.
        vm.initInjections(ob)

        initListeners()
    }

    private fun initListeners() {

        binding.clVerifyContainer.forceLayoutChanges()

        // This one observer instance is passed to every mobileExist call, so each result goes
        // through the same page logic.
        mobileObserver = object : Observer<CheckMobile> {

            override fun onChanged(t: CheckMobile?) {
                val pager: VerificationBaseActivity = requireActivity() as VerificationBaseActivity
                t?.run {
                    if (exists) {
                        // The first result of each kind creates the page and adds it to both
                        // pager.fragments and the pager itself. Later results look up that same
                        // instance and show it, so repeated checks never add a second copy.
                        if (passwordVerificationFragment == null) {
                            passwordVerificationFragment = PasswordVerificationFragment()
                            pager.fragments.add(passwordVerificationFragment!!)
                            pager.addPage(passwordVerificationFragment!!)
                        } else {
                            pager.showPage(pager.fragments[pager.fragments.indexOf(passwordVerificationFragment!!)])
                        }
                        (pager.fragments[pager.fragments.indexOf(passwordVerificationFragment!!)] as PasswordVerificationFragment).initData(this)
                    } else {
                        if (signupVerificationCodeFragment == null) {
                            signupVerificationCodeFragment = SignupVerificationCodeFragment()
                            pager.fragments.add(signupVerificationCodeFragment!!)
                            pager.addPage(signupVerificationCodeFragment!!)
                        } else {
                            pager.showPage(pager.fragments[pager.fragments.indexOf(signupVerificationCodeFragment!!)])
                        }
                        (pager.fragments[pager.fragments.indexOf(signupVerificationCodeFragment!!)] as SignupVerificationCodeFragment).initVerify()
                    }

                }
                // The loading view is hidden one second after any result, including a null one, on
                // which no page is chosen.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        binding.iMobileNumberVerificationLoading.visibility = GONE
                    }
                }, 1000)

            }
        }

        mobileAvailableObserver = object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                binding.iMobileNumberVerificationLoading.visibility = VISIBLE
                // Each mobileAvailable emission registers mobileObserver on the LiveData returned
                // by mobileExist, tied to the view lifecycle.
                vm.mobileExist().observe(viewLifecycleOwner, mobileObserver)
            }
        }


        // Observed with the activity as owner, so this observer outlives the fragment's view.
        // onBack below works the same way.
        vm.onSkip.observe(requireActivity(), object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Passes mode 1 and address_change_type "INIT" as extras to the map screen.
                startActivity(
                        Intent(
                                requireActivity(),
                                DeliveryAddressMapActivity::class.java
                        ).putExtra("mode", 1).putExtra("address_change_type", "INIT")
                )
            }
        })

        vm.onBack.observe(requireActivity(), object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                requireActivity().finish()
            }
        })

        vm.mobileAvailable.observe(viewLifecycleOwner, mobileAvailableObserver)

        vm.mobileValid.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Only an explicit false shows the label, filled from ob.mobileValidError. Any
                // other value hides it.
                if (t == false) {
                    binding.iMobileNumberVerificationField.tvMobileInvalid.visibility = VISIBLE
                    binding.iMobileNumberVerificationField.tvMobileInvalid.text =
                            ob.mobileValidError.get().toString()
                } else {
                    binding.iMobileNumberVerificationField.tvMobileInvalid.visibility = GONE
                }

            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only hiding calls disposeChecker. Showing the fragment again restarts nothing here.
        if (hidden) {
            vm.disposeChecker()
        }
    }

    /**
     * Both observers are assigned in initListeners, which runs from onActivityCreated before
     * either is used.
     */
    private lateinit var mobileAvailableObserver: Observer<Boolean>
    private lateinit var mobileObserver: Observer<CheckMobile>
}
