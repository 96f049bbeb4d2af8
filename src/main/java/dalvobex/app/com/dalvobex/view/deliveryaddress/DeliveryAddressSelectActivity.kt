/*
 * Lists the user's delivery addresses, lets them pick one as the active address, and supports
 * adding, editing, deleting and pull-to-refresh. onResume calls updateAddress. When
 * "user_details_current" is stored, this asks the activity view model for addresses, and the
 * result arrives through a two-step LiveData chain, addressFetched then onAddressGet, which
 * refills the shared list and rebuilds the adapter. Otherwise it shows only the locally stored
 * selected address. Row clicks, long clicks and edits come back as LiveData events from the
 * adapter view model. The chosen address is saved in Hawk and flagged through Configurator, and
 * the "user_initial_address" and "cart_update" intent extras change what happens on exit.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_delivery_address_select.*

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressSelectBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.model.utils.geocodeExtractCityFromLatLng
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM

/**
 * Implements OnRefreshListener so the swipe-refresh layout, given this activity in onCreate, calls
 * onRefresh on a pull.
 */
class DeliveryAddressSelectActivity : BaseActivity<ActivityDeliveryAddressSelectBinding>(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var deliveryAddressSelectActivityVM: DeliveryAddressSelectActivityVM

    @Inject
    lateinit var deliveryAddressSelectAdapterVM: DeliveryAddressSelectAdapterVM

    @Inject
    lateinit var deliveryAddressSelectObservable: DeliveryAddressSelectObservable

    /**
     * The one list passed to every adapter this screen creates; updateAddress empties it and
     * addressFetchedObserver refills it.
     */
    private val addressList = ArrayList<AddressList>()
    private lateinit var networkConnectionLayout : LinearLayout
    /**
     * Assigned in setupObservers, which onCreate calls before setupAddresses reads it; reversing
     * those calls would read an uninitialized lateinit.
     */
    private lateinit var onAddressGetObserver : Observer<Boolean>
    private lateinit var addressFetchedObserver : Observer<ArrayList<AddressList>>
    /**
     * Result of a removal: true reloads the list, false keeps it and shows a toast; either way the
     * refresh indicator is turned off first.
     */
    private val onAddressDeleteObserver = Observer<Boolean?> {
        deliveryAddressSelectObservable.refreshing = false
        if (it!!) updateAddress()
        else Toast.makeText(this, "Failed to remove address", Toast.LENGTH_SHORT).show()
    }
    /**
     * Registered in onResume and removed in onPause, so the connection banner only reacts while
     * the screen is in the foreground.
     */
    private val networkObserver = Observer<Boolean?> { if (it!!) hideConnectionIssues() else showNoNetwork() }

    /**
     * True while the edit toggle holds every visible row swiped open; set only by editItems and
     * uneditItems.
     */
    var editing = false

    /**
     * Offline stops the spinner on the view directly; online without "user_access_token_current"
     * clears the bound refreshing flag instead of reloading.
     */
    override fun onRefresh() {
        if (app.networkAvailable) {
            if (Hawk.contains("user_access_token_current")) updateAddress()
            else deliveryAddressSelectObservable.refreshing = false
        } else srl_addresses.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_delivery_address_select)
        binding.deliveryAddressSelectVM = deliveryAddressSelectActivityVM
        binding.deliveryAddressSelectObservable = deliveryAddressSelectObservable
        binding.srlAddresses.setOnRefreshListener(this)
        // Gives the activity view model the same observable instance the layout is bound to, so
        // both see one refreshing state.
        deliveryAddressSelectActivityVM.initObservable(deliveryAddressSelectObservable)
        initUI()
        setupObservers()
        setupAddresses()
    }

    private fun initUI(){
        tv_toolbar_title.text = getString(R.string.label_select_address)
        iv_toolbar_back.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back))
        // The edit toggle is only shown when "user_details_current" is stored.
        if (Hawk.contains("user_details_current")) allowEdit()

        // In the first-address flow back is hidden, but its handler below still covers that case.
        if (intent.hasExtra("user_initial_address")) iv_toolbar_back.visibility = View.GONE
        iv_toolbar_back.setOnClickListener {
            // Leaving the first-address flow clears the selected details, access token and user
            // details from Hawk and opens MainActivity before finishing.
            if (intent.hasExtra("user_initial_address")) {
                Hawk.delete("delivery_address_selected_details")
                Hawk.delete("user_access_token_current")
                Hawk.delete("user_details_current")
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Tells the calling screen, via RESULT_OK, that a cart-related address pick may need
            // refreshing.
            if(intent.hasExtra("cart_update")) setResult(Activity.RESULT_OK)
            finish()
        }
        // Looked up through com.dalvobex.user.R; showConnectionIssues resolves the same id again
        // and hideConnectionIssues uses this cached view.
        networkConnectionLayout = binding.root.findViewById(com.dalvobex.user.R.id.ll_network_connection)
    }

    private fun allowEdit(){
        tv_toolbar_skip.visibility = View.VISIBLE
        tv_toolbar_skip.text = getString(R.string.label_edit)
        tv_toolbar_skip.setOnClickListener {
            if (editing){
                tv_toolbar_skip.text = getString(R.string.label_edit)
                uneditItems()
            }
            else {
                tv_toolbar_skip.text = getString(R.string.label_edit_done)
                editItems()
            }
        }
    }

    /**
     * Waits 50 ms on a main-thread Handler before opening rows, and only rows currently attached
     * to the RecyclerView are opened: with 3 of 10 addresses on screen, 3 rows open.
     */
    fun editItems(){
        editing = true
        Handler().postDelayed({
            val recyclerView = binding.rvAddresses
            val childCount = recyclerView.childCount

            for (i in 0 until childCount) {
                val itemView = recyclerView.getChildAt(i)
                val reveal = itemView.findViewById<SwipeRevealLayout>(R.id.srl_item_container)
                reveal.open(true)
            }
        }, 50)
    }

    /**
     * Mirror of editItems: after 50 ms closes every attached row's reveal layout.
     */
    fun uneditItems(){
        editing = false
        Handler().postDelayed({
            val recyclerView = binding.rvAddresses
            val childCount = recyclerView.childCount

            for (i in 0 until childCount) {
                val itemView = recyclerView.getChildAt(i)
                val reveal = itemView.findViewById<SwipeRevealLayout>(R.id.srl_item_container)
                reveal.close(true)
            }
        }, 50)
    }

    private fun setupAddresses(){
        binding.rvAddresses.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvAddresses.adapter = DeliveryAddressSelectAdapter(deliveryAddressSelectAdapterVM, addressList)

        binding.rvAddresses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only while the user drags is the add-address bar translucent; idle and settling
                // both restore the primary colour.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING)
                    binding.flAddAddressContainer.background = ResourcesCompat.getDrawable(resources, R.color.colorPrimary, null)
                else binding.flAddAddressContainer.background = ResourcesCompat.getDrawable(resources, R.color.bgTranslucent, null)
            }
        })

        // An addressFetched emission only registers the onAddressGet observer; the addresses
        // themselves arrive there.
        deliveryAddressSelectActivityVM.addressFetched.observe(this, onAddressGetObserver)

        deliveryAddressSelectAdapterVM.itemClicked.observe(this, Observer { addressDetails ->
                addressDetails?.let { processClickedItem(it) }
            }
        )
        deliveryAddressSelectAdapterVM.itemLongClicked.observe(this, Observer { addressDetails ->
            addressDetails?.let {
                // The active address cannot be deleted: if its id matches
                // "delivery_address_selected" a notice dialog is shown, otherwise deletion is
                // confirmed.
                if(Hawk.get<String>("delivery_address_selected") == it.id!!) addressActive()
                else confirmAddressDeletion(it.id!!)
            } }
        )
        deliveryAddressSelectAdapterVM.itemEdit.observe(this, Observer { addressDetails ->
            val type = if (intent.hasExtra("user_initial_address")) "INIT" else "UPDATE"
            addressDetails?.let { _ ->
                generalEventLog(app, "new_address",null)
                startActivity(Intent(this, DeliveryAddressMapActivity::class.java).putExtra("mode", 1).putExtra("address_change_type",type).putExtra("address_details", gson.toJson(addressDetails)))
                finish()
            }
        } )
    }

    private fun setupObservers() {
        deliveryAddressSelectActivityVM.addNewAddress.observe(this, Observer {
            // Ignores the add request while a refresh is in progress.
            if (!srl_addresses.isRefreshing) {
                val type = if (intent.hasExtra("user_initial_address")) "INIT" else "UPDATE"
                generalEventLog(app, "new_address",null)
                startActivity(Intent(this, DeliveryAddressMapActivity::class.java).putExtra("mode", 1).putExtra("address_change_type",type))
                finish()
            }
        })

        // Null emissions are skipped; otherwise the list is replaced and a new adapter is set so
        // the layout animation replays.
        addressFetchedObserver = Observer { addresses ->
            if (addresses != null) {
                deliveryAddressSelectObservable.refreshing = false
                addressList.clear()
                addressList.addAll(addresses)
                binding.rvAddresses.adapter = DeliveryAddressSelectAdapter(deliveryAddressSelectAdapterVM, addressList)
                binding.rvAddresses.scheduleLayoutAnimation()
            }
        }
        // Each addressFetched emission calls observe again with the same observer and owner, which
        // LiveData accepts without adding a second subscription.
        onAddressGetObserver = Observer {
            deliveryAddressSelectActivityVM.onAddressGet.observe(this, addressFetchedObserver)
        }
    }

    private fun getAddress(){ deliveryAddressSelectActivityVM.getAddresses() }

    /**
     * Reads each attached row's AddressList from the card's tag and passes it with the clicked
     * address to updateUI, so the selection is only saved if at least one row is attached.
     */
    private fun processClickedItem(addressDetails: AddressList){
        generalEventLog(app, "select_address",null)
        val recyclerView =  binding.rvAddresses
        val childCount = recyclerView.childCount

        for (i in 0 until childCount) {
            val itemView = recyclerView.getChildAt(i)
            val holder = itemView.findViewById<CardView>(R.id.cv_item_holder)
            val currentId = holder.tag
            val ivHold = itemView.findViewById<ImageView>(R.id.iv_address_type)
            val rivHold = itemView.findViewById<RoundedImageView>(R.id.riv_address_type)
            updateUI(addressDetails, (currentId as AddressList).id.toString(), ivHold, rivHold)
        }
    }

    /**
     * Matching row gets the primary tint and bg_login background; other rows get the dark icon and
     * inactive colour.
     */
    private fun updateUI(addressDetails: AddressList, currentId: String, ivAddressType: ImageView, rivAddressType: RoundedImageView) {
        if (currentId == addressDetails.id) {
            ivAddressType.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
            rivAddressType.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_login, null)
        } else {
            ivAddressType.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorIconDark, null))
            rivAddressType.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorInactiveDark, null))
        }
        updateBrazeLocation(addressDetails)
        // Stores both the id, used by the long-click check, and the full address object, then sets
        // three Configurator flags to true.
        Hawk.put("delivery_address_selected", addressDetails.id)
        Hawk.put("delivery_address_selected_details", addressDetails)
        Configurator.MAP_ADDRESS_CHANGED = true
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        Configurator.MAP_ADDRESS_CHANGED_DISTANCE = true
        // In the first-address flow, Dashboard page 0 starts as a fresh task, clearing the back
        // stack.
        if (intent.hasExtra("user_initial_address")) startActivity(Intent(this, DashboardActivity::class.java).putExtra("active_page", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        if(intent.hasExtra("cart_update")) setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Resets edit mode and empties the list, notifying the adapter so old rows disappear before
     * new data arrives.
     */
    fun updateAddress() {
        if (app.networkAvailable) {
            tv_toolbar_skip.text = getString(R.string.label_edit)
            uneditItems()
            addressList.clear()
            binding.rvAddresses.adapter?.notifyDataSetChanged()
            // Signed-in case loads asynchronously through the view model; the else branch shows at
            // most one row, the stored selection.
            if (Hawk.contains("user_details_current")) getAddress()
            else {
                if (Hawk.contains("delivery_address_selected_details")) {
                    // Older versions stored the selection as a FinalAddress
                    val selectedAddress : AddressList = try { Hawk.get("delivery_address_selected_details") } catch (e : ClassCastException) { addressCatch("delivery_address_selected_details") }
                    addressList.add(selectedAddress)
                }
                binding.rvAddresses.adapter?.notifyDataSetChanged()
            }
        } else showNoNetwork()
    }

    /**
     * Reads the key as a FinalAddress and maps it field by field into an AddressList; placeId
     * fills both the first and sixth arguments.
     */
    private fun addressCatch(addressType : String) : AddressList {
        val address : FinalAddress = Hawk.get(addressType)
        return AddressList(address.placeId, address.name, address.address, address.latitude, address.longitude, address.placeId, address.addressDetail, address.remarks)
    }

    private fun addressActive() { app.showGeneralDialog(this, getString(R.string.label_delete_address), getString(R.string.label_err_active_address)) }

    /**
     * On confirm, sets refreshing, asks the view model to remove the id, then observes
     * onAddressDelete; any exception building or showing the dialog is swallowed.
     */
    private fun confirmAddressDeletion(id : String) {
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.label_delete_address))
                .content(getString(R.string.label_delete_address_msg))
                .negativeText(getString(R.string.placeholder_cancel))
                .positiveText(getString(R.string.placeholder_okay))
                .onPositive {_, _ ->
                    deliveryAddressSelectObservable.refreshing = true
                    deliveryAddressSelectActivityVM.removeAddress(id)
                    deliveryAddressSelectActivityVM.onAddressDelete.observe(this, onAddressDeleteObserver) }
                .theme(Theme.LIGHT)
                .show()
        } catch (ignore: Exception) { }
    }

    /**
     * The drawable is force-unwrapped; an IllegalStateException while showing the banner is
     * ignored.
     */
    private fun showNoNetwork() {
        try {
            showConnectionIssues(getString(R.string.label_no_connection), ResourcesCompat.getDrawable(resources, R.drawable.ic_network_warning, null)!!)
        } catch (ignore: IllegalStateException) {}
    }

    /**
     * Fills the banner text and icon, makes it visible, then plays the fall-down animation on the
     * cached layout.
     */
    private fun showConnectionIssues(errorMsg: String, icon : Drawable){
        val animSlideDown = AnimationUtils.loadAnimation(this, R.anim.list_animation_fall_down)
        binding.root.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_connection_desc).text = errorMsg
        binding.root.findViewById<ImageView>(com.dalvobex.user.R.id.iv_toolbar_connection_icon).setImageDrawable(icon)
        binding.root.findViewById<LinearLayout>(com.dalvobex.user.R.id.ll_network_connection).visibility = View.VISIBLE
        networkConnectionLayout.startAnimation(animSlideDown)
    }

    /**
     * The rise-up animation is started and the view set GONE in the same call.
     */
    private fun hideConnectionIssues(){
        val animSlideUp = AnimationUtils.loadAnimation(this, R.anim.list_animation_rise_up)
        networkConnectionLayout.startAnimation(animSlideUp)
        networkConnectionLayout.visibility = View.GONE
    }

    /**
     * Leaving the screen collapses any open rows and resets the toggle label, so editing starts
     * closed on return.
     */
    override fun onPause() {
        tv_toolbar_skip.text = getString(R.string.label_edit)
        uneditItems()
        app.networkListener.removeObserver(networkObserver)
        super.onPause()
    }

    /**
     * Every return to the screen logs a view event, re-observes network state and reloads the
     * addresses.
     */
    override fun onResume() {
        super.onResume()
        generalEventLog(app, "view_addressselect",null)
        app.networkListener.observe(this, networkObserver)
        updateAddress()
    }

    /**
     * Uses the address's city, else geocodes its latitude and longitude converted to Double; a
     * missing coordinate passes null, and the city is set only if Appboy has a current user.
     */
    private fun updateBrazeLocation(address: AddressList) {
        val city = address.city ?: geocodeExtractCityFromLatLng(if (address.latitude != null && address.longitude != null) LatLng(address.latitude!!.toDouble(),address.longitude!!.toDouble()) else null)
        val appboy = Appboy.getInstance(this)
        val user = appboy.currentUser
        user?.setHomeCity(city)
    }
}
