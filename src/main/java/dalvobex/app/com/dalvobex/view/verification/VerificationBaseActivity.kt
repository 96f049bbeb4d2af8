/*
 * Runs a login and verification flow inside a single container, `fl_base_login`, and changes pages
 * by adding, showing, hiding or removing fragments in transactions with a fade animation.
 * `fragments` starts with the mobile verification page. `addPage` attaches a new page, and
 * `showPage` hides every listed page before showing one. `activePage` records the current page and
 * decides what back does: close a visible loading overlay, return to the first page, or remove the
 * forgot-password page.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityBaseLoginBinding
import dalvobex.app.com.dalvobex.databinding.FragmentMobileNumberVerificationBinding
import dalvobex.app.com.dalvobex.databinding.FragmentPasswordVerificationBinding
import dalvobex.app.com.dalvobex.databinding.FragmentSignupBinding
import dalvobex.app.com.dalvobex.databinding.FragmentSignupVerificationCodeBinding
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM

class VerificationBaseActivity : BaseActivity<ActivityBaseLoginBinding>() {

    /**
     * Set in `initFragmentation`, so `addPage`, `showPage` and `updateFPFragment` work only after
     * `onCreate` has run.
     */
    private lateinit var fm: FragmentManager
    /**
     * Each navigation method replaces this with a fresh transaction and commits it before
     * returning.
     */
    private lateinit var ft: FragmentTransaction
    @Inject
    lateinit var vm: VerificationBaseActivityVM
    @Inject
    lateinit var ob: VerificationObservable
    /**
     * Every navigation method updates this, and `onBackPressed` picks its branch by its runtime
     * type.
     */
    private lateinit var activePage: BaseFragment<*>
    /**
     * Created on the first `updateFPFragment` call and reused for later adds and removals.
     */
    private var fpFragment: ForgotPasswordFragment? = null
    /**
     * `addPage` does not append to this list, so `showPage` hides only pages placed here
     * elsewhere. Index 0 is where back returns to, and index 1 is where closing the
     * forgot-password page returns.
     */
    var fragments: ArrayList<BaseFragment<*>> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_base_login)
        binding.vm = vm
        binding.ob = ob

        initFragmentation()
    }

    private fun initFragmentation(){
        fragments.add(MobileVerificationFragment())

        activePage = fragments[0]

        fm = supportFragmentManager
        ft = fm.beginTransaction()
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
        ft.add(R.id.fl_base_login, fragments[0])
        // Runs at once, so the fragment is attached before this returns, and it does not throw if
        // state was already saved.
        ft.commitNowAllowingStateLoss()
    }

    fun addPage(fragment: BaseFragment<*>){
        ft = fm.beginTransaction()
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
        ft.add(R.id.fl_base_login, fragment)
        ft.commitNowAllowingStateLoss()

        activePage = fragment
    }

    fun showPage(fragment: BaseFragment<*>){
        ft = fm.beginTransaction()
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)

        // Pages missing from the list, such as the forgot-password fragment, are not hidden here.
        for(frag in fragments){
            ft.hide(frag)
        }

        ft.show(fragment)
        ft.commitNowAllowingStateLoss()

        activePage = fragment
    }

    fun updateFPFragment(add: Boolean){
        ft = fm.beginTransaction()
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)

        if(fpFragment==null)
            fpFragment = ForgotPasswordFragment()

        // Removing calls `dispose` first and makes `fragments[1]` active; that index throws if the
        // list holds fewer than two pages.
        if(add){
            ft.add(R.id.fl_base_login, fpFragment!!)
            activePage = fpFragment!!
        }else{
            fpFragment!!.dispose()
            activePage = fragments[1]
            ft.remove(fpFragment!!)
        }

        ft.commitNowAllowingStateLoss()
    }

    override fun onBackPressed() {
        // On every page, the first back press hides a visible loading overlay and leaves the page
        // in place.
        if(activePage is MobileVerificationFragment){
            val binding = (activePage as MobileVerificationFragment).binding as FragmentMobileNumberVerificationBinding
            if(binding.iMobileNumberVerificationLoading.visibility==View.VISIBLE){
                ((activePage as MobileVerificationFragment).binding as FragmentMobileNumberVerificationBinding).iMobileNumberVerificationLoading.visibility = View.GONE
            }else{
                // From the first page, back falls through to the default handling.
                super.onBackPressed()
            }
        }else if(activePage is ForgotPasswordFragment){
            // Back from the forgot-password page removes it instead of hiding it.
            updateFPFragment(false)
        }else if(activePage is SignupFragment){
            val binding = (activePage as SignupFragment).binding as FragmentSignupBinding
            if(binding.iSignupLoading.visibility==View.VISIBLE){
                ((activePage as SignupFragment).binding as FragmentSignupBinding).iSignupLoading.visibility = View.GONE
            }else{
                // From the signup, password and code pages, back shows `fragments[0]` again.
                showPage(fragments[0])
            }
        }else if(activePage is PasswordVerificationFragment){
            val binding = (activePage as PasswordVerificationFragment).binding as FragmentPasswordVerificationBinding
            if(binding.iPasswordVerificationLoading.visibility==View.VISIBLE){
                ((activePage as PasswordVerificationFragment).binding as FragmentPasswordVerificationBinding).iPasswordVerificationLoading.visibility = View.GONE
            }else{
                showPage(fragments[0])
            }
        }else if(activePage is SignupVerificationCodeFragment){
            val binding = (activePage as SignupVerificationCodeFragment).binding as FragmentSignupVerificationCodeBinding
            if(binding.iSignupVerificationCodeLoading.visibility==View.VISIBLE){
                ((activePage as SignupVerificationCodeFragment).binding as FragmentSignupVerificationCodeBinding).iSignupVerificationCodeLoading.visibility = View.GONE
            }else{
                showPage(fragments[0])
            }
        }
    }
}
