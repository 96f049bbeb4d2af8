/*
 * Opens My coupons from the profile tab, directly, or from the cart's coupon row, then checks
 * redeeming codes, showing a coupon's details, and selecting or dropping a coupon, both in Hawk
 * and in the cart's quoted total. rows() lays out the list on every call so its rows are bound
 * before texts or children are read. couponsFromTheCart runs the pause, result and resume steps by
 * hand, which is how a pick made in the coupon screen reaches the cart's quotation. Coupon 9001
 * ("50 off your meal", 50 off orders of 200 or more) is seeded. The code "SAVE10" adds "10% off",
 * and "OLDCODE" is refused.
 */
package dalvobex.app.com.dalvobex.view.coupon

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.cartWith
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My coupons (from the profile tab or the cart), redeeming a code, a coupon's details, selecting one for the cart. */
@RunWith(HostRunner::class)
class CouponJobsTest {

    private fun openCoupons(): CouponActivity {
        val dashboard = Session.signIn()
        (dashboard.findViewById<View>(R.id.iv_dashboard_profile).parent as View).performClick()
        Host.waitUntil { dashboard.findViewById<View>(R.id.rv_profile_coupons)?.isShown == true }
        dashboard.findViewById<View>(R.id.rv_profile_coupons).performClick()
        return Host.next(CouponActivity::class.java)
    }

    private fun rows(a: Activity): RecyclerView =
        a.findViewById<RecyclerView>(R.id.rv_coupon_list).also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }

    private fun shows(a: Activity, text: String) = Host.texts(rows(a)).contains(text)

    @Test
    fun myCouponsShowsTheSeededCouponAndRedeemingACodeAddsItsCoupon() {
        val coupons = openCoupons()
        Host.waitUntil { shows(coupons, "50 off your meal") }
        coupons.findViewById<EditText>(R.id.et_coupon_code).setText("SAVE10")
        coupons.findViewById<View>(R.id.b_coupon_redeem).performClick()
        Host.waitUntil { Host.texts(coupons).contains(coupons.getString(R.string.label_coupons_added)) }
        // Advances the main looper by 1000 ms so that work posted with a delay runs and the list
        // shows the new coupon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // The redeemed coupon is added to the list, and the seeded coupon is still there.
        Host.waitUntil { shows(coupons, "10% off") && shows(coupons, "50 off your meal") }
    }

    @Test
    fun myCouponsRebuiltAfterARotationStillListsTheCoupons() {
        Session.signIn()
        // The screen is built directly instead of being opened from the profile, so that recreate
        // can be called on its controller.
        val c = Robolectric.buildActivity(CouponActivity::class.java).setup()
        Host.waitUntil { shows(c.get(), "50 off your meal") }
        c.recreate()
        // Allows 5000 ms, because the rebuilt screen must fetch the coupons again.
        Host.waitUntil(5000) { shows(c.get(), "50 off your meal") }
    }

    @Test
    fun aDisabledCodeShowsTheServersMessage() {
        val coupons = openCoupons()
        coupons.findViewById<EditText>(R.id.et_coupon_code).setText("OLDCODE")
        coupons.findViewById<View>(R.id.b_coupon_redeem).performClick()
        Host.waitUntil { Host.texts(coupons).contains("Invalid promo code") }
    }

    @Test
    fun redeemingACodeWithNoCouponsYetSelectsItsCouponForTheCartUnderItsTitle() {
        Session.logIn("9181112222", "password1")
        Host.waitUntil { Hawk.contains("user_access_token_current") }     // Jose has no coupons
        val coupons = Host.launch(CouponActivity::class.java)
        // With no coupons the screen shows a dialog, but the code field can still be used.
        Host.waitUntil { Host.dialogTexts()?.contains(coupons.getString(R.string.err_no_coupons_available)) == true }
        coupons.findViewById<EditText>(R.id.et_coupon_code).setText("SAVE10")
        coupons.findViewById<View>(R.id.b_coupon_redeem).performClick()
        Host.waitUntil { Hawk.contains("user_cart_coupon") }
        // The cart keeps the coupon's title as well as its code.
        assertEquals("10% off", Hawk.get<String>("user_cart_coupon_name"))
    }

    /** The first row's [id] view, once the row's bindings have joined its clicks. */
    private fun firstRow(a: Activity, id: Int): View {
        // Rows can appear before their click listeners are attached, so the wait requires both. It
        // also needs the seeded coupon's text, so it fits only users who hold that coupon.
        Host.waitUntil { shows(a, "50 off your meal") && rows(a).getChildAt(0).findViewById<View>(id).hasOnClickListeners() }
        return rows(a).getChildAt(0).findViewById(id)
    }

    @Test
    fun theInfoIconOpensTheCouponsDetails() {
        firstRow(openCoupons(), R.id.iv_coupon_info).performClick()
        val details = Host.next(CouponDetailsActivity::class.java)
        val texts = Host.texts(details)
        assertTrue(texts.toString(), texts.contains("50 off your meal"))
        assertTrue(texts.toString(), texts.contains("50 off orders of 200 or more"))
    }

    @Test
    fun selectingACouponStoresItForTheCartAndTappingItAgainOffersToRemoveIt() {
        val coupons = openCoupons()
        firstRow(coupons, R.id.cv_coupon_container).performClick()
        assertEquals("9001", Hawk.get<String>("user_cart_coupon"))
        // Selecting also stores the coupon's type and closes the screen.
        assertEquals("FOOD", Hawk.get<String>("user_cart_coupon_type"))
        assertTrue(coupons.isFinishing)

        val again = Host.launch(CouponActivity::class.java)
        firstRow(again, R.id.cv_coupon_container).performClick()
        // Tapping a coupon that is already selected asks for confirmation, and okay removes it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.b_reason_okay).performClick()
        assertTrue(!Hawk.contains("user_cart_coupon"))
        // Removal also sets a deactivate flag of 1 in Hawk.
        assertEquals(1, Hawk.get<Int>("user_cart_coupon_deactivate"))
    }

    /** The cart's coupon row opens my coupons (the cart pauses); what [pick] does there goes back to the cart as the screen's result, then the cart resumes. */
    private fun couponsFromTheCart(dashboard: DashboardActivity, pick: (CouponActivity) -> Unit) {
        dashboard.findViewById<View>(R.id.cl_cart_promo).performClick()
        val coupons = Host.next(CouponActivity::class.java)
        // The dashboard is paused by hand, as the platform would pause it when the coupon screen
        // is in front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard)
        pick(coupons)
        // Delivers the coupon screen's result code to the dashboard as the answer to the request
        // made with that intent, with no result data.
        shadowOf(dashboard).receiveResult(coupons.intent, shadowOf(coupons).resultCode, null)
        // Calls Activity's hidden performResume(boolean, String) by reflection, so the dashboard
        // runs its resume work as if the user had come back.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, dashboard, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back from the coupons"))
    }

    @Test
    fun aCouponRemovedAndPickedAgainInTheCartsCouponRowIsQuotedIntoTheTotal() {
        val dashboard = cartWith(2)
        val coupon = dashboard.findViewById<TextView>(R.id.tv_cart_delivery_options_coupon)
        val total = dashboard.findViewById<TextView>(R.id.tv_cart_total_value)
        Host.waitUntil { coupon.text.toString() == "50 off your meal" }
        val withCoupon = total.text.toString()
        // The seeded coupon takes 50 off, so the total without it is the current total plus 50.
        // For example, "₱348.00" becomes "₱398.00".
        val without = String.format("₱%.2f", withCoupon.removePrefix("₱").toDouble() + 50)

        couponsFromTheCart(dashboard) {
            firstRow(it, R.id.cv_coupon_container).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.b_reason_okay).performClick()
        }
        // Removing the coupon in the coupon screen makes the cart request a new quotation without
        // it.
        Host.waitUntil { total.text.toString() == without }
        assertEquals(dashboard.getString(R.string.label_cart_coupon), coupon.text.toString())

        // Picking the coupon again brings back the discounted total and the coupon's title.
        couponsFromTheCart(dashboard) { firstRow(it, R.id.cv_coupon_container).performClick() }
        Host.waitUntil { total.text.toString() == withCoupon }
        assertEquals("50 off your meal", coupon.text.toString())
        // the quotation's coupon details come after its total: let them land here, not in the next test's app
        val settled = System.currentTimeMillis() + 2000
        Host.waitUntil { System.currentTimeMillis() > settled }
    }

    @Test
    fun aCouponPickedForACartBelowItsMinimumIsRefusedByTheQuotationAndDropped() {
        // The total is 199, below the 200 minimum, so the quotation refuses the coupon.
        val dashboard = cartWith()          // one Pork Sinigang, 199: the coupon needs 200
        couponsFromTheCart(dashboard) { firstRow(it, R.id.cv_coupon_container).performClick() }
        Host.waitUntil { Host.dialogTexts()?.contains("Coupon cannot be applied to this order") == true }
        // A refused coupon is removed from Hawk, and the row goes back to its default label.
        assertTrue(!Hawk.contains("user_cart_coupon"))
        assertEquals(dashboard.getString(R.string.label_cart_coupon), dashboard.findViewById<TextView>(R.id.tv_cart_delivery_options_coupon).text.toString())
    }
}
