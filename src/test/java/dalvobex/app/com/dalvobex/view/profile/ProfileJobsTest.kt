/*
 * Runs the profile features through the UI of a signed-in user and checks both screens and server
 * state: the Profile tab's texts and news badge, logging out, editing details, changing the
 * password and the phone, and sharing the referral code. The helpers chain the navigation:
 * profileTab opens the tab, myDetails opens ProfileDetailsActivity from it and waits for it to be
 * ready, and changePassword and changePhone walk their sub-screens. Since the test drives each
 * activity itself, results go back to the calling screen by hand with receiveResult. Tests that
 * change the account on the server put it back at their end or in finally blocks, because later
 * tests rely on the same account.
 */
package dalvobex.app.com.dalvobex.view.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.orhanobut.hawk.Hawk
import com.poovam.pinedittextfield.PinField
import dalvobex.app.com.dalvobex.BR
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.view.wallet.PayPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Profile tab, my details, password, phone and referral share, from the launcher as a signed-in user. */
@RunWith(HostRunner::class)
class ProfileJobsTest {

    /**
     * The footer's Profile item is a bound view without an id, so tapProfile reads the private
     * llProfile field of the dashboard's binding by reflection; renaming that binding field breaks
     * this helper.
     */
    companion object {
        /** The footer's Profile tab (a bound view without an id). */
        fun tapProfile(d: DashboardActivity) =
            (d.binding.javaClass.getDeclaredField("llProfile").apply { isAccessible = true }.get(d.binding) as View).performClick()
    }

    private fun profileTab(): DashboardActivity {
        val d = Session.signIn()
        tapProfile(d)
        // cl_main_layout being shown marks the Profile tab as displayed.
        Host.waitUntil { d.findViewById<View>(R.id.cl_main_layout)?.isShown == true }
        return d
    }

    private fun myDetails(d: DashboardActivity = profileTab()): ProfileDetailsActivity {
        d.findViewById<View>(R.id.rv_profile_my_details).performClick()
        val details = Host.next(ProfileDetailsActivity::class.java)
        // Waiting until the toolbar action is enabled lets the screen finish its setup before any
        // field is typed into.
        Host.waitUntil { details.findViewById<View>(R.id.tv_toolbar_skip).isEnabled }
        return details
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun dialogText(): String {
        // Throws ClassCastException if the latest dialog is not a MaterialDialog; with no content
        // view the result is the string null, because toString is called on a null text.
        val d = ShadowDialog.getLatestDialog() as MaterialDialog
        return d.contentView?.text.toString()
    }

    @Test
    fun profileTab_showsTheUserReferralCodeVersionAndNewsBadge() {
        val d = profileTab()
        // The badge is awaited before the texts are collected, so its count is among them.
        Host.waitUntil { d.findViewById<View>(R.id.tv_notification_count).isShown }
        val texts = Host.texts(d)
        assertTrue(texts.contains("Maria Santos"))
        assertTrue(texts.contains("MARIA10"))
        // The tab shows the user's name, referral code and the app version 5.2.0.
        assertTrue(texts.contains("5.2.0"))
        // the server holds two news items, none read yet
        assertEquals("2", d.findViewById<TextView>(R.id.tv_notification_count).text.toString())
    }

    @Test
    fun profileTab_logOutRevokesTheSessionAndRestartsTheApp() {
        val d = profileTab()
        d.findViewById<View>(R.id.rv_profile_log_out).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Confirming logout must start the splash screen, finish the dashboard and remove the
        // stored current user details.
        Host.next(SplashActivity::class.java)
        assertTrue(d.isFinishing)
        assertFalse(Hawk.contains("user_details_current"))
    }

    @Test
    fun myDetails_savesTheNameAndSendsTheEmailVerification() {
        val d = profileTab()
        val details = myDetails(d)
        type(details, R.id.til_name, "Maria S. Santos")
        details.findViewById<View>(R.id.tv_toolbar_skip).performClick()
        // The saved name is read back from Hawk, where the app keeps the current user after a
        // save.
        Host.waitUntil { Hawk.get<ReturnSignup>("user_details_current").name == "Maria S. Santos" }
        // the server now holds the new name: the screen refetches it on open
        val again = myDetails(d)
        assertEquals("Maria S. Santos", again.findViewById<EditText>(R.id.til_name).text.toString())
        // The name is put back before the e-mail step, so the account keeps its usual name.
        type(again, R.id.til_name, "Maria Santos")
        again.findViewById<View>(R.id.tv_toolbar_skip).performClick()
        Host.waitUntil { Hawk.get<ReturnSignup>("user_details_current").name == "Maria Santos" }
        // a changed e-mail is saved, then verified from the prompt
        type(again, R.id.til_email, "maria.santos@example.com")
        again.findViewById<View>(R.id.tv_toolbar_skip).performClick()
        // A changed e-mail opens a dialog titled Email Changed, whose positive button asks for the
        // verification.
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && (ShadowDialog.getLatestDialog() as MaterialDialog).titleView.text == "Email Changed" }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The server's outbox shows the verification mail was requested, and the app must then
        // report it as sent.
        Host.waitUntil { Host.server.outbox().contains("E-mail to maria.santos@example.com: confirm your e-mail address") }
        Host.waitUntil { dialogText() == "E-mail verification sent" }
        // back to the seeded address for the other tests
        Host.waitUntil { Hawk.get<ReturnSignup>("user_details_current").email == "maria.santos@example.com" }
        // The e-mail is set back and awaited in Hawk, so later tests see the account's usual
        // address.
        type(again, R.id.til_email, "maria@example.com")
        again.findViewById<View>(R.id.tv_toolbar_skip).performClick()
        Host.waitUntil { Hawk.get<ReturnSignup>("user_details_current").email == "maria@example.com" }
    }

    @Test
    fun myDetails_verifyingAnEmailOfAnotherAccountShowsTheDuplicateMessage() {
        val details = myDetails()
        type(details, R.id.til_email, "jose@example.com")
        // verify() is called on the activity directly, not through a view; the server refuses an
        // address another account holds.
        details.verify()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(details.getString(R.string.err_duplicate), dialogText())
    }

    /**
     * confirm defaults to new, so a mismatch needs it passed explicitly; the change button is
     * awaited as enabled before the click.
     */
    private fun changePassword(details: ProfileDetailsActivity, old: String, new: String, confirm: String = new): ChangePasswordActivity {
        details.findViewById<View>(R.id.ll_change_password).performClick()
        val cp = Host.next(ChangePasswordActivity::class.java)
        type(cp, R.id.til_old_password, old)
        type(cp, R.id.til_new_password, new)
        type(cp, R.id.til_new_password_confirmation, confirm)
        Host.waitUntil { cp.findViewById<View>(R.id.b_change_password).isEnabled }
        cp.findViewById<View>(R.id.b_change_password).performClick()
        return cp
    }

    @Test
    fun changePassword_acceptsTheOldPasswordAndStoresTheNewOne() {
        val details = myDetails()
        // The finally block resets the password through the API, so a failure halfway still leaves
        // the account on its usual password for later tests.
        try {
            val cp = changePassword(details, "secret123", "secret456")
            Host.waitUntil { cp.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(cp).resultCode)
            // the new password is now the one the server checks: change it back with it
            val back = changePassword(details, "secret456", "secret123")
            Host.waitUntil { back.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(back).resultCode)
            // The result of the second ChangePasswordActivity is handed back to the details screen
            // by hand, which must then show label_password_changed.
            shadowOf(details).receiveResult(back.intent, Activity.RESULT_OK, null)
            Host.waitUntil { Host.texts(details).contains(details.getString(R.string.label_password_changed)) }
        } finally {
            Host.api("POST", "/api/users/u1/update-password?oldPassword=secret456&newPassword=secret123")
        }
    }

    @Test
    fun changePassword_rejectsAWrongOldPasswordAndAMismatchedConfirmation() {
        val details = myDetails()
        val cp = changePassword(details, "wrongpass", "secret456")
        Host.waitUntil { Host.texts(cp).contains("Old password is incorrect") }
        assertFalse(cp.isFinishing)
        type(cp, R.id.til_old_password, "secret123")
        type(cp, R.id.til_new_password_confirmation, "secret789")
        Host.waitUntil { cp.findViewById<View>(R.id.b_change_password).isEnabled }
        cp.findViewById<View>(R.id.b_change_password).performClick()
        Host.waitUntil { true }
        // A confirmation that differs from the new password puts label_invalid_password_match on
        // the confirmation field and keeps the screen open.
        assertEquals(cp.getString(R.string.label_invalid_password_match),
            cp.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_new_password_confirmation_container).error)
        assertFalse(cp.isFinishing)
    }

    @Test
    fun changePassword_typingInEachFieldTellsTheScreenThatFieldsEmptyFlag() {
        myDetails().findViewById<View>(R.id.ll_change_password).performClick()
        val cp = Host.next(ChangePasswordActivity::class.java)
        val told = HashSet<Int>()
        // The observable reports property ids from the generated BR class; each is recorded, and
        // the test waits for the three empty flags, one per field.
        cp.updateUserObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { told.add(propertyId) }
        })
        type(cp, R.id.til_old_password, "secret123")
        type(cp, R.id.til_new_password, "secret456")
        type(cp, R.id.til_new_password_confirmation, "secret456")
        Host.waitUntil(5000) { told.containsAll(listOf(BR.oldPEmpty, BR.newPEmpty, BR.newPCEmpty)) }
    }

    /**
     * The flow runs from update phone to SMS verification; each finishing activity's result is
     * passed back with receiveResult, first to UpdatePhoneActivity and then to the details screen,
     * the same order the screens were stacked.
     */
    private fun changePhone(details: ProfileDetailsActivity, local: String) {
        details.findViewById<View>(R.id.cl_change_mobile).performClick()
        val up = Host.next(UpdatePhoneActivity::class.java)
        type(up, R.id.et_signup_mobile, local)
        Host.waitUntil { up.findViewById<View>(R.id.b_update_phone).isEnabled }
        up.findViewById<View>(R.id.b_update_phone).performClick()
        val verify = Host.next(MobileVerificationActivity::class.java)
        // The code is looked up on the server by the full number, +63 followed by the local digits
        // typed in: 9175550000 gives +639175550000.
        verify.findViewById<PinField>(R.id.lpf_verification_code).setText(Host.server.lastCode("+63$local"))
        Host.waitUntil { verify.isFinishing }
        shadowOf(up).receiveResult(verify.intent, shadowOf(verify).resultCode, null)
        Host.waitUntil { up.isFinishing }
        shadowOf(details).receiveResult(up.intent, shadowOf(up).resultCode, null)
    }

    @Test
    fun updatePhone_verifiesTheNewNumberWithTheSmsCode() {
        try {
            val d = profileTab()
            val details = myDetails(d)
            changePhone(details, "9175550000")
            assertEquals("+639175550000", details.findViewById<TextView>(R.id.tv_mobile_number_verified).text.toString())
            // the server holds it: a fresh My details fetches the profile again
            val again = myDetails(d)
            assertEquals("+639175550000", again.findViewById<TextView>(R.id.tv_mobile_number_verified).text.toString())
            changePhone(again, "9171234567")
            assertEquals("+639171234567", again.findViewById<TextView>(R.id.tv_mobile_number_verified).text.toString())
        } finally {
            // The usual number is restored through the API (%2B is the URL-encoded plus sign) and
            // verified with the last code the server issued for it, only if one exists, so later
            // tests see the account's usual phone.
            Host.api("POST", "/api/users/u1/update-phone?phone=%2B639171234567")
            Host.server.lastCode("+639171234567")?.let { Host.api("POST", "/api/users/u1/update-phone/verify?code=$it") }
        }
    }

    @Test
    fun updatePhone_aNumberOfAnotherAccountIsRefused() {
        val details = myDetails()
        details.findViewById<View>(R.id.cl_change_mobile).performClick()
        val up = Host.next(UpdatePhoneActivity::class.java)
        // This number belongs to another account, so err_phone_duplicate must show and the screen
        // stays open.
        type(up, R.id.et_signup_mobile, "9181112222")
        Host.waitUntil { up.findViewById<View>(R.id.b_update_phone).isEnabled }
        up.findViewById<View>(R.id.b_update_phone).performClick()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(up.getString(R.string.err_phone_duplicate), dialogText())
        assertFalse(up.isFinishing)
    }

    @Test
    fun shareReferralCode_copiesTheCodeToTheClipboard() {
        val d = profileTab()
        d.findViewById<View>(R.id.b_referral_copy_code).performClick()
        val share = Host.next(ShareActivity::class.java)
        // The share screen's own copy button puts the referral code on the clipboard.
        share.findViewById<View>(R.id.b_referral_copy_code).performClick()
        val clip = (share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("MARIA10", clip.getItemAt(0).text.toString())
    }

    @Test
    fun shareReferralCode_anAppRowStartsASendToThatApp() {
        // a messaging app on the phone that takes a text share (the screen lists only "Messenger" and "Messages")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val compose = ComponentName("com.example.messages", "com.example.messages.Compose")
        // An app with an activity that accepts ACTION_SEND of text/plain is registered with the
        // package manager, so the share list can offer a row labelled Messages.
        pm.installPackage(PackageInfo().apply {
            packageName = compose.packageName
            applicationInfo = ApplicationInfo().apply { packageName = compose.packageName; nonLocalizedLabel = "Messages" }
        })
        pm.addActivityIfNotPresent(compose)
        pm.addIntentFilterForActivity(compose, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val d = profileTab()
        d.findViewById<View>(R.id.b_referral_copy_code).performClick()
        val share = Host.next(ShareActivity::class.java)
        val list = share.findViewById<RecyclerView>(R.id.rv_share_app_list)
        // Ui.layout runs on each poll so the list binds its rows once the app list is loaded.
        Host.waitUntil { Ui.layout(share); list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Host.texts(it).contains("Messages") }
        row.findViewById<View>(R.id.cl_share_item).performClick()
        val sent = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The send must target the chosen package, and its text must carry the referral code.
        assertEquals("com.example.messages", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("MARIA10"))
    }
}
