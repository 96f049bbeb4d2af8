/*
 * Runs the forgot-password step inside VerificationBaseActivity, using that activity's view model
 * and observable instead of its own. After the activity is created it binds both to the layout,
 * passes the observable to the view model and registers observers. When the view model reports an
 * available email, the form is hidden, a resend row is shown and the reset result is observed. A
 * null result brings the form back. dispose clears the text field and calls disposeFP.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentForgotPasswordBinding
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnResetPassword
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>() {

    private lateinit var ob: VerificationObservable
    private lateinit var vm: VerificationBaseActivityVM
    private lateinit var resetResultObserver : Observer<ReturnResetPassword>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container!! means the fragment must be inflated into a parent; a null container throws.
        return bind(inflater, R.layout.fragment_forgot_password, container!!).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be a VerificationBaseActivity, or this cast fails.
        vm = (requireActivity() as VerificationBaseActivity).vm
        ob = (requireActivity() as VerificationBaseActivity).ob

        binding.vm = vm
        binding.ob = ob

        vm.initInjections(ob)
        initListeners()
    }

    private fun initListeners(){
        // Built once here, so every passwordEmailAvailable emission passes the same observer
        // instance to the reset result.
        resetResultObserver = Observer {
            if(it == null){
                binding.btnFpContinue.visibility = View.VISIBLE
                binding.tilFpContainer.visibility = View.VISIBLE
                binding.llFpResend.visibility = View.GONE
            }
        }

        vm.onFPasswordBack.observe(viewLifecycleOwner, Observer {
            (requireActivity() as VerificationBaseActivity).onBackPressed()
        })

        vm.passwordEmailAvailable.observe(viewLifecycleOwner, Observer {
            binding.btnFpContinue.visibility = View.GONE
            binding.tilFpContainer.visibility = View.GONE
            binding.llFpResend.visibility = View.VISIBLE

            vm.getResetResult().observe(viewLifecycleOwner, resetResultObserver)
        })
    }

    fun dispose(){
        binding.etFp.text.clear()
        vm.disposeFP()
    }
}
