/*
 * Shows a delivery address passed in as JSON intent extras, lets the user add a house number,
 * building or street detail and remarks, and saves the result. onCreate wires the injected view
 * model and observable into the binding. initData then fills the observable from the parsed
 * DeliveryAddress, populateFields takes a name from a "premise" component, and subscribeListener
 * hooks up validation and clicks. Confirming runs onDone, then saveAddress. With a stored user the
 * address goes through the view model and a two-stage observer chain that ends in
 * updateLocalAddress; otherwise it is written to Hawk directly, and both paths end in
 * proceedToDashboard.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.appboy.Appboy
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressInfoBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.DeliveryAddress
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.model.utils.geocodeExtractCityFromLatLng
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM

class DeliveryAddressInfoActivity : BaseActivity<ActivityDeliveryAddressInfoBinding>() {

    @Inject
    lateinit var deliveryAddressInfoVM: DeliveryAddressInfoActivityVM

    @Inject
    lateinit var deliveryAddressInfoObservable: DeliveryAddressInfoObservable

    /**
     * Filled from the Hawk key user_details_current when that key exists, and stays null
     * otherwise.
     */
    private var userDetails: ReturnSignup? = null

    /**
     * Assigned in initData, so initData has to run before populateFields and setupContent read it.
     */
    private lateinit var deliveryAddressInfo: DeliveryAddress
    /**
     * This and the four observers below are built in initObserver, which subscribeListener calls
     * before onDone is observed, so they exist before saveAddress can use them.
     */
    private lateinit var onDoneObserver: Observer<Boolean>
    private lateinit var addressAddedObserver: Observer<AddressList>
    private lateinit var addressUpdatedObserver: Observer<AddressList>
    private lateinit var onAddressAddObserver: Observer<Boolean>
    private lateinit var onAddressUpdateObserver: Observer<Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_delivery_address_info)
        binding.deliveryAddressInfoVM = deliveryAddressInfoVM
        binding.deliveryAddressInfoObservable = deliveryAddressInfoObservable
        deliveryAddressInfoVM.initObservable(deliveryAddressInfoObservable)
        // Order matters: populateFields reads deliveryAddressInfo set by initData, and
        // subscribeListener creates the observers that saveAddress later attaches.
        initData()
        populateFields()
        subscribeListener()
    }

    private fun initData() {
        // An address_type of 0 selects the current_location_address extra and any other value
        // selects delivery_address; with no extras at all the !! throws.
        deliveryAddressInfo = if(intent.extras!!.getInt("address_type") == 0){
            getAddress("current_location_address")
        }else{
            getAddress("delivery_address")
        }
        if(Hawk.contains("user_details_current")){
            userDetails = Hawk.get("user_details_current")
        }
        // The confirm label is Done unless Hawk holds new_account, in which case it reads
        // Continue.
        if(!Hawk.contains("new_account")){
            binding.bConfirm.text = getString(R.string.label_done)
        }else{
            binding.bConfirm.text = getString(R.string.label_continue)
        }
        setupContent()
    }

    private fun setupContent(){
        // Fields are set in sequence, so a NullPointerException keeps the ones already set. For
        // example, a null location still leaves placeId, address and city set before the catch
        // fills the coordinates from the geocoded geometry.
        try{
            deliveryAddressInfoObservable.placeId.set(deliveryAddressInfo.address!!.placeId)
            deliveryAddressInfoObservable.address.set(deliveryAddressInfo.shortAddress)
            deliveryAddressInfoObservable.city.set(deliveryAddressInfo.city)
            deliveryAddressInfoObservable.latitude.set(deliveryAddressInfo.location!!.latitude)
            deliveryAddressInfoObservable.longitude.set(deliveryAddressInfo.location!!.longitude)
        }catch (nPE: NullPointerException){
            // Fall back to the geocoded geometry when the stored location is missing
            deliveryAddressInfoObservable.city.set(deliveryAddressInfo.city)
            deliveryAddressInfoObservable.latitude.set(deliveryAddressInfo.address!!.geometry.latLng!!.latitude)
            deliveryAddressInfoObservable.longitude.set(deliveryAddressInfo.address!!.geometry!!.latLng!!.longitude)
        }

        // The full formattedAddress is shown when the geocode result is present; otherwise the
        // shorter shortAddress is shown.
        if(deliveryAddressInfo.address != null){
            binding.tvAddressDetailsAddress.text = deliveryAddressInfo.address!!.formattedAddress
        }else{
            binding.tvAddressDetailsAddress.text = deliveryAddressInfo.shortAddress
        }

    }

    /**
     * Parses the string extra under the given key into a DeliveryAddress with gson.
     */
    private fun getAddress(key: String): DeliveryAddress{
        return gson.fromJson(
            intent.extras!!.getString(key),
            DeliveryAddress::class.java
        )
    }

    /**
     * Reopens the map in mode 1, passing address_change_type through unchanged, and finishes this
     * screen so it is not left underneath the map.
     */
    private fun goBackToMap(){
        startActivity(
            Intent(this, DeliveryAddressMapActivity::class.java)
                .putExtra("mode", 1)
                .putExtra("address_change_type",intent.extras!!.getString("address_change_type"))
        )
        finish()

    }

    /**
     * Every component tagged "premise" overwrites name, so the last match wins. With no match,
     * name stays unset and saveAddress falls back to shortAddress. Needs address and
     * addressComponents to be non-null.
     */
    private fun populateFields(){
        for(component in deliveryAddressInfo.address!!.addressComponents!!){
            for(type: String in component.types){
                if(type == "premise"){
                    deliveryAddressInfoObservable.name.set(component.longName)
                }
            }
        }
    }

    private fun subscribeListener(){
        initObserver()
        binding.apply {
            // Tapping the address, the change link or the header all go back to the map to pick a
            // different location.
            tvAddressDetailsAddress.setOnClickListener {
                goBackToMap()
            }
            tvAddressInfoChange.setOnClickListener {
                goBackToMap()
            }
            tvAddressInfoHeader.setOnClickListener {
                goBackToMap()
            }

            this@DeliveryAddressInfoActivity.deliveryAddressInfoVM.onDone.observe(this@DeliveryAddressInfoActivity, onDoneObserver)
            // Each change re-checks houseNoValid on the observable, clearing the field error when
            // valid and showing the required-field message otherwise.
            this@DeliveryAddressInfoActivity.deliveryAddressInfoVM.houseNoChanged.observe(this@DeliveryAddressInfoActivity, Observer {

                if(this@DeliveryAddressInfoActivity.deliveryAddressInfoObservable.houseNoValid){
                    binding.tilDeliveryAddressInfoHouseNoContainer.isErrorEnabled = false
                }else{
                    enableHouseNoError()
                }

            })
            this@DeliveryAddressInfoActivity.deliveryAddressInfoVM.houseInfoChanged.observe(this@DeliveryAddressInfoActivity, Observer {

                if(this@DeliveryAddressInfoActivity.deliveryAddressInfoObservable.buildingStreetValid){
                    binding.tilDeliveryAddressInfoMainContainer.isErrorEnabled = false
                }else{
                    enableMainInfoError()
                }

            })
            clMainLayout.setOnClickListener {
                hideSoftKeyboard(it)
            }

            // The keyboard shows a Next action on the main field and a Done action on the
            // instruction field.
            tilDeliveryAddressInfoMain.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            tilDeliveryAddressInfoMain.setRawInputType(InputType.TYPE_CLASS_TEXT)

            etDeliveryAddressInstruction.setImeOptions(EditorInfo.IME_ACTION_DONE)
            etDeliveryAddressInstruction.setRawInputType(InputType.TYPE_CLASS_TEXT)

            ivAddressInfoBack.setOnClickListener{
                onBackPressed()
            }
        }
    }

    /**
     * Back, including the on-screen back icon, always returns to the map rather than to the
     * previous screen.
     */
    override fun onBackPressed() {
        goBackToMap()
    }

    private fun enableHouseNoError(){
        binding.apply {
            tilDeliveryAddressInfoHouseNoContainer.isErrorEnabled = true
            tilDeliveryAddressInfoHouseNoContainer.error = getString(R.string.label_blank_required)
        }
    }

    private fun enableMainInfoError(){
        binding.apply {
            tilDeliveryAddressInfoMainContainer.isErrorEnabled = true
            tilDeliveryAddressInfoMainContainer.error = getString(R.string.label_blank_required)
        }

    }


    /**
     * Both save paths take two stages. When addressAdded or addressUpdated emits, its observer
     * only then subscribes to onAddressAdd or onAddressUpdate, and the result emitted there
     * reaches updateLocalAddress.
     */
    private fun initObserver(){
        onDoneObserver = Observer {
            saveAddress()
        }

        addressAddedObserver = Observer {
            updateLocalAddress(it)
        }

        addressUpdatedObserver = Observer {
            updateLocalAddress(it)
        }

        onAddressAddObserver = Observer {
            deliveryAddressInfoVM.onAddressAdd.observe(this@DeliveryAddressInfoActivity, addressAddedObserver)
        }

        onAddressUpdateObserver = Observer {
            deliveryAddressInfoVM.onAddressUpdate.observe(this@DeliveryAddressInfoActivity, addressUpdatedObserver)
        }
    }

    /**
     * Re-enables the confirm button that saveAddress disabled, even when the result is null; a
     * null result leaves the user on this screen.
     */
    private fun updateLocalAddress(finalAddress: AddressList?){

        runOnUiThread {
            binding.bConfirm.alpha = 1f
            binding.bConfirm.isEnabled = true
        }

        finalAddress?.let {
            // Uses the server's city when given; otherwise it geocodes the coordinates, passing
            // null when either coordinate is missing.
            val city = it.city ?: geocodeExtractCityFromLatLng(
                if(it.latitude != null && it.longitude != null) {
                    LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())
                }else{
                    null
                })
            val brazeInstance = Appboy.getInstance(this)
            // Sets the Appboy current user's home city, then stores the full AddressList and its
            // id as the selected address.
            brazeInstance.currentUser?.setHomeCity(city)
            Hawk.put("delivery_address_selected_details", it)
            Hawk.put("delivery_address_selected", it.id)

            proceedToDashboard()
        }
    }

    /**
     * The three Configurator flags are set on every save. Only an INIT change type opens the
     * Dashboard, on active_page or page 0 by default; otherwise finish simply returns to the
     * screen below.
     */
    private fun proceedToDashboard(){
        Configurator.MAP_ADDRESS_CHANGED = true
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        Configurator.MAP_ADDRESS_CHANGED_DISTANCE = true
        if(intent.getStringExtra("address_change_type") == "INIT"){
            var page = 0
            if(intent.hasExtra("active_page")){
                page = intent.getIntExtra("active_page", 0)
            }
            gotoDashboard(Intent(this, DashboardActivity::class.java), page)
        }
        generalEventLog(app, "create_address", null)
        finish()
    }

    /**
     * Adds active_page and a home_page_type of 0 to the given intent before starting it.
     */
    private fun gotoDashboard(intent: Intent, activePage: Int){
        startActivity(
            intent.putExtra("active_page", activePage)
                .putExtra("home_page_type", 0)
        )
    }

    /**
     * Builds buildingStreet as "#houseNo detail" and trims it. For example, house "12" with detail
     * "Rose St" gives "#12 Rose St". A null house number gives " Rose St", trimmed to "Rose St",
     * and both null give an empty string.
     */
    private fun saveAddress(){

        val houseNo = (if (deliveryAddressInfoObservable.houseNo.get() != null) {
            "#${deliveryAddressInfoObservable.houseNo.get()}"
        } else {
            ""
        })
        val addressDetail = (if (deliveryAddressInfoObservable.addresDetail.get() != null) {
            deliveryAddressInfoObservable.addresDetail.get()!!.toString()
        } else {
            ""
        })

        val finalAddres = "$houseNo $addressDetail"

        // Missing values fall back to shortAddress, an empty string, or 0.0 for each coordinate,
        // while city may stay null.
        val displayName = deliveryAddressInfoObservable.name.get() ?: deliveryAddressInfo.shortAddress
        val address = deliveryAddressInfoObservable.address.get() ?: ""
        val latitude = deliveryAddressInfoObservable.latitude.get() ?: 0.0
        val longitude = deliveryAddressInfoObservable.longitude.get() ?: 0.0
        val placeId = deliveryAddressInfoObservable.placeId.get() ?: ""
        val buildingStreet = finalAddres.trim()
        val remarks = deliveryAddressInfoObservable.remarks.get() ?: ""
        val city = deliveryAddressInfoObservable.city.get()

        val finalAddress = AddressList(
            id = null,
            name = displayName,
            address = address,
            latitude = latitude,
            longitude = longitude,
            placeId = placeId,
            addressDetail =  buildingStreet,
            remarks = remarks,
            city = city
        )

        // Dims and disables confirm so repeat taps do nothing while a request is pending;
        // updateLocalAddress restores it.
        binding.bConfirm.alpha = 0.5f
        binding.bConfirm.isEnabled = false

        // A stored user triggers a server call. An address_details extra means an edit through
        // updateAddress, while its absence adds a new address.
        if(Hawk.contains("user_details_current")){
            if(intent.hasExtra("address_details")){
                deliveryAddressInfoVM.updateAddress(intent.getStringExtra("address_details")!!, finalAddress)
                deliveryAddressInfoVM.addressUpdated.observe(this@DeliveryAddressInfoActivity, onAddressUpdateObserver)
            }else{
                deliveryAddressInfoVM.addAddress(finalAddress)
                deliveryAddressInfoVM.addressAdded.observe(this@DeliveryAddressInfoActivity, onAddressAddObserver)
            }
        }else{
            // Without a stored user the address is kept only locally, and its placeId, not a
            // server id, becomes the selected key.
            Hawk.put("delivery_address_selected_details", finalAddress)
            Hawk.put("delivery_address_selected", finalAddress.placeId)
            proceedToDashboard()
        }
    }

}
