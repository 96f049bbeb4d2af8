/*
 * Handles appboy in-app message events for a screen that several callbacks cast to
 * DashboardActivity. Showing a message sets the dashboard's brazeAnnouncementShowing flag, and
 * dismissing, clicking or pressing a button clears it through resumeDashboardActivityProcesses.
 * Button clicks read query parameters from the button URI and route to a vendor, group, news item,
 * keyword, page or external link, most of them after a 300 ms delay. After a click or button press
 * this listener closes the message itself and returns true.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View

import com.appboy.models.IInAppMessage
import com.appboy.models.MessageButton
import com.appboy.ui.inappmessage.InAppMessageCloser
import com.appboy.ui.inappmessage.InAppMessageOperation
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity

class CustomInAppMessageManagerListener(private val activity: Activity): IInAppMessageManagerListener {

    /**
     * Returning false leaves the message to the SDK's normal handling.
     */
    override fun onInAppMessageReceived(inAppMessage: IInAppMessage): Boolean {
        return false
    }

    /**
     * The flag set here stays true until a dismiss or click path calls
     * resumeDashboardActivityProcesses.
     */
    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        (activity as DashboardActivity).brazeAnnouncementShowing = true
        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun beforeInAppMessageViewOpened(inAppMessageView: View?, inAppMessage: IInAppMessage?) {
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View?, inAppMessage: IInAppMessage?) {
    }

    override fun beforeInAppMessageViewClosed(inAppMessageView: View?, inAppMessage: IInAppMessage?) {
    }

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage?) {
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
        resumeDashboardActivityProcesses()
    }

    /**
     * close(true) closes the message with animation, and returning true tells the SDK the click
     * was handled, so it takes no default click action.
     */
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage, inAppMessageCloser: InAppMessageCloser): Boolean {
        resumeDashboardActivityProcesses()
        inAppMessageCloser.close(true)
        return true
    }

    override fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage?, button: MessageButton?, inAppMessageCloser: InAppMessageCloser?): Boolean {
        resumeDashboardActivityProcesses()
        // Route the button's deep link according to the first query parameter present
        try{
            // A null button makes this throw; that exception, like any other in the routing, is
            // swallowed by the catch below.
            val uri = button!!.uri
            // Parameters are tested in fixed order, so a URI carrying both vendorId and newsId
            // opens only the vendor screen.
            if(uri.getQueryParameter("vendorId") != null){
                // Handler() posts to the looper of the thread running this callback; request code
                // 0 tags the vendor screen's result.
                Handler().postDelayed({
                    activity.startActivityForResult(Intent(activity, RestauDetailsActivity::class.java).putExtra("vendor_details", uri.getQueryParameter("vendorId")), 0)
                }, 300)
            }
            else if(uri.getQueryParameter("groupId") != null){
                Handler().postDelayed({
                    // The group id goes into Hawk under deep_link_group before checkGroupRedirect
                    // runs, so the dashboard finds it stored.
                    Hawk.put("deep_link_group", uri.getQueryParameter("groupId")!!)
                    (activity as DashboardActivity).checkGroupRedirect()
                }, 300)
            }
            else if(uri.getQueryParameter("newsId") != null){
                Handler().postDelayed({
                    // Request code 5 tags the news screen's result.
                    activity.startActivityForResult(Intent(activity, NotificationDetailActivity::class.java).putExtra("newsId", uri.getQueryParameter("newsId")!!), 5)
                }, 300)
            }
            else if(uri.getQueryParameter("keyword") != null)
                (activity as DashboardActivity).validateKeyword(uri.getQueryParameter("keyword")!!)
            else if(uri.getQueryParameter("goTo") != null){
                // Unlike the keyword branch just above, which runs at once, goTo is delayed;
                // goTo=CartPage lowercases to cartpage and selects page 3, while an unknown value
                // matches no branch and does nothing.
                Handler().postDelayed({
                    when (uri.getQueryParameter("goTo")!!.toLowerCase()) {
                        "homepage" -> (activity as DashboardActivity).setActivePage(0)
                        "cartpage" -> (activity as DashboardActivity).setActivePage(3)
                        "couponpage" -> activity.startActivityForResult(Intent(activity, CouponActivity::class.java).putExtra("coupon_redirect", true), 6)
                    }
                }, 300)
            }
            else if(uri.getQueryParameter("contentUrl") != null){
                // ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK hands the link to whichever app can view
                // it, in its own task.
                Handler().postDelayed({
                    (activity as DashboardActivity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("contentUrl"))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }, 300)
            }
        }catch (ignore: Exception){
        }
        // Reached even when routing threw, because the try above catches every Exception.
        inAppMessageCloser!!.close(true)
        return true

    }

    /**
     * Shared by the dismiss, click and button paths so the dashboard resumes the same way however
     * the message ends: the welcome dialog shows after 500 ms only while Hawk has no init entry
     * and WELCOME_MESSAGE is non-empty; otherwise permission checks resume after 1500 ms.
     */
    private fun resumeDashboardActivityProcesses(){
        (activity as DashboardActivity).apply {
            brazeAnnouncementShowing = false
            if(!Hawk.contains("init") && Configurator.WELCOME_MESSAGE.isNotEmpty())
                showInfoDialog(500L, true)
            else
                checkPermissionRequested(1500L)
        }
    }
}
