package dalvobex.app.com.dalvobex.view.dashboard

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartFragment
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class DashboardTest {

    private fun fromNotification(vararg extras: Pair<String, String>) =
        Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("notification", 1).apply {
            extras.forEach { putExtra(it.first, it.second) }
        }

    @Test
    fun walletNotificationOpensTheWalletScreen() {
        Session.signIn()
        Host.launch(DashboardActivity::class.java, fromNotification("order_state_summary" to "{}", "order_state_type" to "TOP_UP"))
        Ui.next(WalletDashboardActivity::class.java)
    }

    @Test
    fun newsNotificationOpensTheNewsItCarries() {
        GuestStart.dashboard()
        Host.launch(DashboardActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .putExtra("action", "app://open").putExtra("news", "{\"id\":7,\"title\":\"Rainy day treats\",\"description\":\"Hot soup\"}"))
        val news = Ui.next(NotificationDetailActivity::class.java)
        Ui.waitFor(news, "Rainy day treats")
    }
}
