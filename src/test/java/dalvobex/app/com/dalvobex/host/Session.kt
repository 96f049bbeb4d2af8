package dalvobex.app.com.dalvobex.host

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.verification.PasswordVerificationFragment
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity
import org.robolectric.Robolectric

/** Signs a seeded user in through the app, from the launcher to the dashboard. */
object Session {

    /** Splash -> welcome sheet "mobile" -> number -> password -> saved-address pick -> dashboard. */
    fun signIn(phone: String = "9171234567", password: String = "secret123"): DashboardActivity {
        logIn(phone, password)
        val select = Host.next(DeliveryAddressSelectActivity::class.java)
        val list = select.findViewById<RecyclerView>(R.id.rv_addresses)
        Host.waitUntil { list.getChildAt(0)?.findViewById<View>(R.id.cv_item_holder)?.hasOnClickListeners() == true }
        list.getChildAt(0).findViewById<View>(R.id.cv_item_holder).performClick()
        return Host.next(DashboardActivity::class.java)
    }

    /** Splash -> welcome sheet "mobile" -> number -> password, submitted; where the app goes next is the caller's. */
    fun logIn(phone: String, password: String) {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val page = passwordPage(enterPhone(Host.next(MainActivity::class.java), phone))
        page.requireView().findViewById<EditText>(R.id.et_mobile_number_verification).setText(password)
        page.requireView().findViewById<View>(R.id.btn_password_verification_login).performClick()
    }

    /** Opens the phone log-in from the welcome sheet and submits [phone] (10 digits, no +63). */
    fun enterPhone(main: MainActivity, phone: String): VerificationBaseActivity {
        main.findViewById<View>(R.id.b_main_mobile).performClick()
        val verify = Host.next(VerificationBaseActivity::class.java)
        verify.findViewById<EditText>(R.id.et_mobile_number_verification).setText(phone)
        verify.findViewById<View>(R.id.btn_mobile_verification_continue).performClick()
        return verify
    }

    /** Waits for the password page the app shows for a known number. */
    fun passwordPage(verify: VerificationBaseActivity): PasswordVerificationFragment {
        Host.waitUntil { verify.fragments.any { it is PasswordVerificationFragment && it.isVisible } }
        return verify.fragments.first { it is PasswordVerificationFragment } as PasswordVerificationFragment
    }
}
