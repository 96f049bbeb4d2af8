/*
 * Exercises setting a delivery address end to end: the map with place search, the details form,
 * and a signed-in user's saved-address list. Results are checked in Hawk storage and on the server
 * through Host.api. searchAndPick types a query, clicks the matching suggestion, then waits for
 * the map's observable to report addressSet. guestMap reaches the map through splash and main's
 * skip. For signed-in cases, myAddresses opens the saved list from the profile tab, heldAt seeds a
 * server address and records its id in heldId, and held reads the server's list back.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/** Setting a delivery address: the map pin with place search, the details form, and the saved list. */
@RunWith(HostRunner::class)
class DeliveryAddressJobsTest {

    /**
     * A RecyclerView creates child rows only after measure and layout, so every call lays the list
     * out again before its children are read.
     */
    private fun rows(a: Activity, id: Int): RecyclerView =
        a.findViewById<RecyclerView>(id).also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }

    /** Types [query] into the map's search and picks the suggestion starting with [pick]. */
    private fun searchAndPick(map: DeliveryAddressMapActivity, query: String, pick: String) {
        map.findViewById<EditText>(R.id.et_places).setText(query)
        // Suggestions arrive asynchronously. The wait polls until a row's text starts with pick.
        Host.waitUntil { Host.texts(rows(map, R.id.rv_places_list)).any { it.startsWith(pick) } }
        // Fetches the list again after the wait, then clicks the first tv_place starting with
        // pick. first throws if none matches.
        val list = rows(map, R.id.rv_places_list)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_place) }
            .first { it.text.startsWith(pick) }.performClick()
        // The pick sets the address asynchronously, and waiting for addressSet keeps the caller's
        // confirm from acting on an unset pin.
        Host.waitUntil { map.deliveryAddressMapObservable.addressSet }
    }

    private fun guestMap(): DeliveryAddressMapActivity {
        // Starts the splash with no data and no prior sign-in, so main offers the guest's skip.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.next(MainActivity::class.java).findViewById<View>(R.id.tv_main_skip).performClick()
        return Host.next(DeliveryAddressMapActivity::class.java)
    }

    @Test
    fun aGuestPicksASearchedPlaceOnTheMapAndConfirmsIt() {
        val map = guestMap()
        searchAndPick(map, "Greenbelt", "Greenbelt")
        map.findViewById<View>(R.id.b_confirm).performClick()
        Host.next(DashboardActivity::class.java)
        // Confirming stores the chosen place as an AddressList. Its coordinates are compared
        // within 1e-6.
        val saved = Hawk.get<AddressList>("delivery_address_selected_details")
        assertTrue(saved.address, saved.address!!.contains("Legazpi Village"))
        assertEquals(14.5526, saved.latitude!!, 1e-6)
        assertEquals(121.0216, saved.longitude!!, 1e-6)
    }

    @Test
    fun withLocationAllowedTheMapNamesTheAddressUnderThePinByReverseGeocoding() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.5526; longitude = 121.0216 }
        // simulateLocation feeds the location manager, so the map starts from this position.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        val map = guestMap()
        // No search is made here, so addressSet becomes true only from reverse geocoding the pin.
        Host.waitUntil { map.deliveryAddressMapObservable.addressSet }
        // The assertion message is the field's text, so a failure shows what the map found.
        assertTrue(map.findViewById<EditText>(R.id.et_places).text.toString(), map.findViewById<EditText>(R.id.et_places).text.contains("Legazpi Village"))
    }

    @Test
    fun aGuestAddsHouseNumberStreetAndInstructionsInTheDetailsForm() {
        val map = guestMap()
        searchAndPick(map, "Salcedo", "Salcedo")
        map.findViewById<View>(R.id.tv_add_more_details).performClick()
        val info = Host.next(DeliveryAddressInfoActivity::class.java)
        info.findViewById<EditText>(R.id.til_delivery_address_info_house_no).setText("12")
        info.findViewById<EditText>(R.id.til_delivery_address_info_main).setText("Jupiter St")
        info.findViewById<EditText>(R.id.et_delivery_address_instruction).setText("Blue gate")
        info.findViewById<View>(R.id.b_confirm).performClick()
        Host.next(DashboardActivity::class.java)
        val saved = Hawk.get<AddressList>("delivery_address_selected_details")
        // The form joins the house number and street as "#" + number + space + street. For
        // example, "12" and "Jupiter St" give "#12 Jupiter St". The instructions are stored as
        // remarks.
        assertEquals("#12 Jupiter St", saved.addressDetail)
        assertEquals("Blue gate", saved.remarks)
    }

    @Test
    fun aUserWhoAddsAnAddressOnTheMapSeesTheStoresOfItsCityOnTheMartTab() {
        Session.logIn("9181112222", "password1")
        val map = Host.next(DeliveryAddressMapActivity::class.java)     // Jose has no saved address
        searchAndPick(map, "Greenbelt", "Greenbelt")
        map.findViewById<View>(R.id.b_confirm).performClick()
        val dashboard = Host.next(DashboardActivity::class.java)
        Ui.waitFor(dashboard, "Kusina ni Lola")
        Ui.tap(dashboard, R.id.iv_dashboard_mart)
        // After confirming, the mart tab lists the stores of the new address's city.
        Ui.waitFor(dashboard, "Lalamart Makati")
    }

    /** Signs in, lets [before] set what the server holds, and opens the saved list from the profile tab. */
    private fun myAddresses(before: () -> Unit = {}): DeliveryAddressSelectActivity {
        // before() runs after sign-in and before the list screen opens, so data it posts to the
        // server is included when the list loads.
        val dashboard = Session.signIn()
        before()
        (dashboard.findViewById<View>(R.id.iv_dashboard_profile).parent as View).performClick()
        // The addresses row exists only once the profile tab's content is shown.
        Host.waitUntil { dashboard.findViewById<View>(R.id.rv_profile_addresses)?.isShown == true }
        dashboard.findViewById<View>(R.id.rv_profile_addresses).performClick()
        val select = Host.next(DeliveryAddressSelectActivity::class.java)
        // as a person would, wait for the list: the screen ignores "add" while it is refreshing
        Host.waitUntil { rows(select, R.id.rv_addresses).childCount > 0 && !select.findViewById<SwipeRefreshLayout>(R.id.srl_addresses).isRefreshing }
        return select
    }

    /**
     * Reads the server's saved locations as a JSON array. Each element must be an object.
     */
    private fun held() = JsonParser.parseString(Host.api("GET", "/api/locations")).asJsonArray.map { it.asJsonObject }

    /** From the saved list: add, search [place], add details "#[houseNo] [street]", save. */
    private fun addAddress(select: DeliveryAddressSelectActivity, place: String, houseNo: String, street: String) {
        select.findViewById<View>(R.id.b_add_address).performClick()
        val map = Host.next(DeliveryAddressMapActivity::class.java)
        searchAndPick(map, place, place)
        map.findViewById<View>(R.id.tv_add_more_details).performClick()
        val info = Host.next(DeliveryAddressInfoActivity::class.java)
        info.findViewById<EditText>(R.id.til_delivery_address_info_house_no).setText(houseNo)
        info.findViewById<EditText>(R.id.til_delivery_address_info_main).setText(street)
        info.findViewById<View>(R.id.b_confirm).performClick()
        // The form finishing marks the save as done, and callers then read the server directly.
        Host.waitUntil { info.isFinishing }
    }

    private fun row(select: Activity, text: String): View {
        // Rows appear only after the list loads, so this waits for text before searching.
        Host.waitUntil { Host.texts(rows(select, R.id.rv_addresses)).any { text in it } }
        val list = rows(select, R.id.rv_addresses)
        // Returns the first row whose texts contain the given text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { r -> Host.texts(r).any { text in it } }
    }

    @Test
    fun aSignedInUserAddsAnAddressThatTheServerKeepsAndMakesItTheDeliveryAddress() {
        addAddress(myAddresses(), "Rockwell", "7", "Estrella St")
        val added = held().first { it["addressDetail"]?.asString == "#7 Estrella St" }
        // The new address's server id becomes the selected delivery address in Hawk.
        assertEquals(added["id"].asString, Hawk.get<String>("delivery_address_selected"))
    }

    /**
     * Set when myAddresses runs the lambda from heldAt. It is empty until then.
     */
    private var heldId = ""

    /**
     * Posts an address named Office with fixed coordinates and keeps the id the server returns.
     * placeId is built from the address text, so each seeded address gets its own.
     */
    private fun heldAt(address: String): () -> Unit = { heldId = JsonParser.parseString(Host.api("POST", "/api/locations",
        """{"name":"Office","address":"$address","latitude":14.5547,"longitude":121.0244,"placeId":"place-$address","addressDetail":"Tower 1"}""")).asJsonObject["id"].asString }

    @Test
    fun aSignedInUserEditsASavedAddressAndTheServerKeepsTheNewDetails() {
        val select = myAddresses(heldAt("Ayala Avenue"))
        row(select, "Ayala Avenue").findViewById<View>(R.id.riv_cart_item_edit).performClick()
        val map = Host.next(DeliveryAddressMapActivity::class.java)
        // Editing opens the map on the saved place, so addressSet turns true without a search.
        Host.waitUntil { map.deliveryAddressMapObservable.addressSet }
        map.findViewById<View>(R.id.tv_add_more_details).performClick()
        val info = Host.next(DeliveryAddressInfoActivity::class.java)
        info.findViewById<EditText>(R.id.til_delivery_address_info_house_no).setText("9")
        info.findViewById<EditText>(R.id.til_delivery_address_info_main).setText("Paseo")
        info.findViewById<View>(R.id.b_confirm).performClick()
        Host.waitUntil { info.isFinishing }
        // The server keeps the edited details under the same id.
        assertEquals("#9 Paseo", held().first { it["id"].asString == heldId }["addressDetail"].asString)
    }

    @Test
    fun aSignedInUserDeletesASavedAddressThatIsNotTheDeliveryAddress() {
        val select = myAddresses(heldAt("Bonifacio High Street"))
        row(select, "Bonifacio High Street").findViewById<View>(R.id.riv_cart_item_remove).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The row disappears after the dialog's positive button is clicked, and the server no
        // longer holds heldId.
        Host.waitUntil { Host.texts(rows(select, R.id.rv_addresses)).none { "Bonifacio" in it } }
        assertTrue(held().none { it["id"].asString == heldId })
    }
}
