/*
 * Lets the user pick a delivery address on a map and then saves it or passes it on; the address
 * can come from panning a centred pin, from a place-search suggestion or from the device location.
 * When the camera stops, the code either reverse-geocodes the map centre through
 * DeliveryAddressMapActivityVM or applies a suggestion the user just picked. Both paths fill the
 * shared currentLocationAddress and deliveryAddress objects and set addressSet on the observable.
 * Most user actions arrive as LiveData events from the view models; setupObserver builds the
 * observers that handle them and assignObserver registers them. Global Configurator flags decide
 * when the search field is rewritten and when suggestions are fetched.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appboy.Appboy
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.wellaria.location.response.GeocodeApiResponse
import com.wellaria.location.response.PlaceApiResponse
import com.wellaria.location.response.Result
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressMapBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.CurrentLocationAddress
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.DeliveryAddress
import dalvobex.app.com.dalvobex.model.utils.extractCityName
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.model.utils.geocodeExtractCityFromLatLng
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM

import timber.log.Timber

class DeliveryAddressMapActivity : BaseMapActivity<ActivityDeliveryAddressMapBinding>() {

    /**
     * These same instances go to the map view model in initMap, and deliveryAddress also goes to
     * the places adapter. Every observer below writes its result into these two objects.
     */
    @Inject
    lateinit var currentLocationAddress: CurrentLocationAddress
    @Inject
    lateinit var deliveryAddress: DeliveryAddress
    @Inject
    lateinit var deliveryAddressInfoVM: DeliveryAddressInfoActivityVM
    @Inject
    lateinit var deliveryAddressMapAdapterVM: DeliveryAddressMapAdapterVM
    @Inject
    lateinit var deliveryAddressMapObservable: DeliveryAddressMapObservable
    @Inject
    lateinit var deliveryAddressMapVM: DeliveryAddressMapActivityVM

    /**
     * Set only when the launching intent carries address_details, which is the edit case.
     * saveAddress then updates the address by its id instead of adding a new one.
     */
    private var editAddressDetails: AddressList? = null
    /**
     * Holds a picked suggestion from the moment addressObserver moves the camera until the next
     * onCameraIdle. That idle applies it through setInputAddress instead of reverse-geocoding the
     * map centre, and setInputAddress clears it again.
     */
    private var inputAddress: PlaceApiResponse? = null
    private lateinit var placesAdapter: GooglePlacesAdapter
    /**
     * This list belongs to the activity and is handed to GooglePlacesAdapter. It is changed in
     * place, so every change must be followed by notifyDataSetChanged.
     */
    val placesPrediction: ArrayList<Result> = ArrayList()

    //map screen mode; 0 focuses the search input on start
    private var mode = 1
    private var animate = true

    /**
     * The binding must exist before initMap and initList touch views. setupObserver must also
     * assign the lateinit observers before its final assignObserver call registers them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_delivery_address_map, mode)
        binding.deliveryAddressMapObservable = deliveryAddressMapObservable
        binding.deliveryAddressMapActivityVM = deliveryAddressMapVM

        initMap()
        initList()
        initToolbar()
        setupObserver()
    }

    /**
     * Runs once the getMapAsync call from initMap completes. In the edit case the AddressList JSON
     * from the intent is decoded and passed to getLastLocation. Otherwise the permission request
     * is posted to run after a 500 ms delay.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)

        if (intent.hasExtra("address_details")) {
            editAddressDetails = gson.fromJson<AddressList>(intent.getStringExtra("address_details"), object : TypeToken<AddressList>() {
            }.type)
            getLastLocation(editAddressDetails)
        } else {
            Handler().postDelayed({
                requestLocation()
            }, 500)
        }
    }

    private fun initToolbar() {
        val vBack: ImageView = binding.tbSearch.findViewById(com.dalvobex.user.R.id.iv_toolbar_back)

        val tvTitle: TextView = binding.tbSearch.findViewById(com.dalvobex.user.R.id.tv_toolbar_title)
        tvTitle.text = getString(R.string.label_set_address)

        vBack.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        // The toolbar arrow goes through onBackPressed, so it gets the same per-flow cleanup as
        // the system back key.
        vBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Starts the asynchronous map load and seeds the view model with the shared address holders.
     * It forces the keyboard open on the search field only when mode is 0; with the default mode
     * of 1 no focus is requested.
     */
    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        deliveryAddressMapVM.initAddress(deliveryAddress, currentLocationAddress)

        if (mode == 0) {
            binding.etPlaces.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        // While the search field has focus, the divider under it uses the primary dark colour;
        // when focus leaves, it goes back to the divider colour.
        binding.etPlaces.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val vDivider = findViewById<View>(R.id.v_divider_map)
            vDivider.background = if (hasFocus) ResourcesCompat.getDrawable(resources, R.color.colorPrimaryDark, null) else ResourcesCompat.getDrawable(resources, R.color.colorDivider, null)
        }

        // The pin animation is capped at frame 90. onCameraIdle replays it after every camera
        // stop.
        binding.lavPin.setMaxFrame(90)
        binding.lavPin.playAnimation()
    }

    private fun initList() {
        placesAdapter = GooglePlacesAdapter(applicationContext, deliveryAddress, deliveryAddressMapAdapterVM, placesPrediction)
        val rvList: RecyclerView = findViewById(R.id.rv_places_list)
        rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val rvListN: RecyclerView = findViewById(R.id.rv_places_list)
        rvListN.adapter = placesAdapter
    }

    /**
     * If the permission is granted, getLastLocation runs with editAddressDetails, which is null
     * unless an address is being edited. If it is denied, only a warning dialog is shown.
     */
    private fun requestLocation() {
        Permissions.check(this, Manifest.permission.ACCESS_FINE_LOCATION, null, object : PermissionHandler() {
            override fun onGranted() {
                getLastLocation(editAddressDetails)
            }

            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                app.showGeneralDialog(this@DeliveryAddressMapActivity, getString(R.string.label_warning), getString(R.string.label_location_current_denied))
            }
        })
    }

    /**
     * Called when the field is closed or emptied and after a suggestion tap, so old predictions do
     * not stay under the search box.
     */
    private fun emptyPredictions() {
        placesPrediction.clear()
        placesAdapter.notifyDataSetChanged()
    }

    /**
     * Writes the text into the search field only while MAP_DISPLAY_ADDRESS is true. Either way it
     * then turns both flags back on, so a caller that cleared MAP_GET_SUGGESTIONS gets suggestions
     * back afterwards.
     */
    private fun displayAddress(address: String) {
        if (Configurator.MAP_DISPLAY_ADDRESS) {
            val etPlaces: EditText = findViewById(R.id.et_places)
            etPlaces.setText(address)

            currentLocationAddress.shortAddress = address
        }

        Configurator.MAP_DISPLAY_ADDRESS = true
        Configurator.MAP_GET_SUGGESTIONS = true
    }

    /**
     * Registers addressObserver on the adapter view model's place details; this runs each time a
     * non-empty suggestion is picked.
     */
    private fun observeAddressLatLng() {
        deliveryAddressMapAdapterVM
                .placeApiResponse
                .observe(this, addressObserver)
    }

    /**
     * While locateLatLong is true, a camera stop either geocodes a "lat,lng" string built from the
     * rounded target or applies a just-picked suggestion, and then refreshes the current-location
     * icon. locateLatLong is set to true afterwards, so a false value skips exactly one idle
     * event.
     */
    override fun onCameraIdle() {
        if (locateLatLong) {
            //animate pin
            animate = true

            if (inputAddress == null) {
                getAddress(round(googleMap.cameraPosition.target.latitude, 7).toString() + "," + round(googleMap.cameraPosition.target.longitude, 7).toString())
            } else {
                setInputAddress()
            }

            checkTarget()
        }

        locateLatLong = true
        binding.lavPin.playAnimation()
    }

    /**
     * shows the current location icon as active when the camera target is near the stored current location
     */
    private fun checkTarget() {
        // With no stored current location, the icon is left as it is. computeDistanceBetween
        // returns metres, so for example a centre 30 m from the stored point shows the active icon
        // when MAP_CURRENT_LOCATION_RADIUS is 50.
        if (Hawk.contains("user_location_current")) {
            val target: LatLng = Hawk.get("user_location_current")
            val distance = SphericalUtil.computeDistanceBetween(
                    LatLng(round(googleMap.cameraPosition.target.latitude, 7), round(googleMap.cameraPosition.target.longitude, 7)),
                    LatLng(target.latitude, target.longitude))

            if (distance < Configurator.MAP_CURRENT_LOCATION_RADIUS) {
                binding.civCurrentLocation.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_delivery_address_location_active, null))
            } else {
                binding.civCurrentLocation.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_delivery_address_location_inactive, null))
            }
        }
    }

    override fun onCameraMove() {
        // Any camera movement marks the address as not set. It becomes set again only when a
        // geocode result or a picked suggestion is applied.
        deliveryAddressMapObservable.addressSet = false
    }

    /**
     * Base-class callback for the device location. The LatLng is stored first, and the string then
     * goes through the same reverse-geocode path as a camera stop.
     */
    override fun getCurrentLocationAddress(address: String, location: LatLng) {
        currentLocationAddress.location = location
        getAddress(address)
    }

    /**
     * Asks the view model to geocode the "lat,lng" string and observes addressReponse with
     * addressContentObserver. LiveData ignores a repeat observe call with the same observer and
     * owner, so repeated calls keep a single registration.
     */
    private fun getAddress(latlng: String) {
        deliveryAddressMapVM.pointerLocationChanged(latlng)

        deliveryAddressMapVM
                .addressReponse
                .observe(this, addressContentObserver)
    }

    /**
     * Turns the picked place into a GeocodeApiResponse.Result, so both address sources end up in
     * the same shape. inputAddress is cleared even when it was already null, so the next camera
     * stop geocodes the centre again.
     */
    private fun setInputAddress() {
        if (inputAddress != null) {
            // Suggestions stay off while the fields are filled; both flags are turned back on at
            // the end.
            Configurator.MAP_GET_SUGGESTIONS = false

            inputAddress!!.result.let { result ->
                currentLocationAddress.shortAddress = result.formattedAddress
                deliveryAddress.shortAddress = result.formattedAddress

                val inputResult: GeocodeApiResponse.Result = GeocodeApiResponse.Result()
                inputResult.placeId = result.placeId
                inputResult.addressComponents = result.addressComponents
                // The place name is put in front unless the formatted address already contains it.
                // For example, name "Central Station" with "Main St 1, Springfield" gives "Central
                // Station, Main St 1, Springfield", while name "Main St 1" keeps the formatted
                // address alone. The shortAddress fields above keep the text without the name.
                inputResult.formattedAddress = if (!result.name.isNullOrEmpty() && !result.formattedAddress.contains(result.name!!)) result.name + ", " + result.formattedAddress else result.formattedAddress
                inputResult.geometry = result.geometry

                // Types are copied only when the place has them; otherwise the converted result
                // keeps its default.
                if (result.types != null) {
                    inputResult.types = result.types.toTypedArray()
                }

                val city = geocodeExtractCityFromLatLng(inputResult.geometry.latLng)

                currentLocationAddress.address = inputResult
                currentLocationAddress.city = city
                deliveryAddress.address = inputResult
                deliveryAddress.city = city
                deliveryAddress.location = inputResult.geometry.latLng

                deliveryAddressMapObservable.addressSet = true
            }
        }
        inputAddress = null

        Configurator.MAP_DISPLAY_ADDRESS = true
        Configurator.MAP_GET_SUGGESTIONS = true
    }

    /**
     * Every lateinit observer must be assigned here before assignObserver registers it;
     * registering one that is still unassigned throws UninitializedPropertyAccessException.
     */
    private fun setupObserver() {
        addressAddedObserver = Observer {
            updateLocalAddress(it)
        }

        addressUpdatedObserver = Observer {
            updateLocalAddress(it)
        }

        // Saving works as a two-step chain. When addressAdded fires, addressAddedObserver is
        // registered on onAddressAdd, and the AddressList it receives ends up in
        // updateLocalAddress. The update branch below works the same way.
        onAddressAddObserver = Observer {
            deliveryAddressInfoVM
                    .onAddressAdd
                    .observe(this, addressAddedObserver)
        }

        onAddressUpdateObserver = Observer {
            deliveryAddressInfoVM
                    .onAddressUpdate
                    .observe(this, addressUpdatedObserver)
        }

        deliveryAddressMapVM.onBackClicked.observe(this, Observer {
            onBackPressed()
        })

        // Handles a suggestion tap. The "use current location" label is never written into the
        // search field. Non-empty text loads place details, while an empty string goes back to
        // getLastLocation. Predictions are cleared even when the selection is null.
        addressSelectedObserver = Observer { selected ->
            binding.etPlaces.clearFocus()
            deliveryAddressMapObservable.addressSet = false

            selected?.let { address ->
                hideSoftKeyboard(findViewById<RecyclerView>(R.id.rv_places_list))
                deliveryAddressMapObservable.editMode = false
                Configurator.MAP_GET_SUGGESTIONS = false

                if (address != application.getString(R.string.label_use_current_location)) {
                    findViewById<EditText>(R.id.et_places).setText(address)
                    deliveryAddress.shortAddress = address
                }

                //an empty selection falls back to the last known location
                if (address.isNotEmpty()) {
                    observeAddressLatLng()
                } else {
                    getLastLocation(editAddressDetails)
                }
            }

            emptyPredictions()
        }

        editClosedObserver = Observer {
            findViewById<EditText>(R.id.et_places).setText("")
            emptyPredictions()
            hideSoftKeyboard(findViewById<ImageView>(R.id.iv_close))
        }

        // When the search field becomes empty, the observable switches to edit mode and the
        // predictions are cleared; a false value only leaves edit mode.
        emptyObserver = Observer { isEmpty ->
            isEmpty?.let {
                deliveryAddressMapObservable.editMode = it
                if (it) {
                    emptyPredictions()
                }
            }
        }

        // This observer only registers placeObserver on placeResponse; the predictions themselves
        // arrive through placeObserver.
        fetchedPlacesObserver = Observer {
            deliveryAddressMapVM
                    .placeResponse
                    .observe(this, placeObserver)
        }

        locationClickedObserver = Observer {
            requestLocation()
        }

        // Replaces the whole prediction list with the predictions from the new response.
        placeObserver = Observer { googlePlaces ->
            placesPrediction.clear()
            googlePlaces?.let {
                placesPrediction.addAll(it.predictions)
                runOnUiThread {
                    placesAdapter.notifyDataSetChanged()
                }
            }
        }

        // Maps the result code to a flow. Codes 0 and 1 save directly (addressType 1), while 2 and
        // above open DeliveryAddressInfoActivity (addressType 0). For example, code 3 gives
        // addressType 0 and, because 3 is not 0, address_type 1 together with the delivery address
        // JSON.
        resultObserver = Observer { result ->
            setAddressResult(result, if (result >= 2) 0 else 1)
        }

        // Registration must come last because it reads the observers assigned above.
        assignObserver()
    }

    /**
     * Applies a reverse-geocode answer. verifyItem picks the most precise result, and the search
     * field is rewritten only when it is empty or shows different text. Both address holders then
     * get the text, the result, a city and the rounded location. When the field already shows the
     * same text, displayAddress is skipped and MAP_GET_SUGGESTIONS stays false.
     */
    private var addressContentObserver = Observer<GeocodeApiResponse> { geocodeResponses ->
        geocodeResponses?.let { response ->
            val result = verifyItem(response.results)
            Configurator.MAP_GET_SUGGESTIONS = false

            val etPlaces: EditText = findViewById(R.id.et_places)

            if (etPlaces.text.isNullOrEmpty()) {
                displayAddress(result.formattedAddress.toString())
            } else if (result.formattedAddress.toString() != findViewById<EditText>(R.id.et_places).text.toString()) {
                displayAddress(result.formattedAddress.toString())
            }

            currentLocationAddress.shortAddress = result.formattedAddress.toString()
            deliveryAddress.shortAddress = result.formattedAddress.toString()

            currentLocationAddress.address = result
            currentLocationAddress.city = geocodeExtractCityFromLatLng(result.geometry.latLng)

            deliveryAddress.address = result
            deliveryAddress.city = geocodeExtractCityFromLatLng(result.geometry.latLng)

            deliveryAddress.location = LatLng(round(result.geometry.latLng!!.latitude, 7), round(result.geometry.latLng!!.longitude, 7))

            deliveryAddressMapObservable.addressSet = true
        }
    }

    /**
     * Handles place details for a picked suggestion, and ignores a response that lacks a result, a
     * geometry or a latLng. The coordinates go to Configurator.MAP_CURRENT_LOCATION when
     * DELIVERY_MODE is 0 and to deliveryAddress.location otherwise. In both cases inputAddress is
     * kept so onCameraIdle can apply it after moveCamera.
     */
    private var addressObserver = Observer<PlaceApiResponse> { placesResponse ->
        placesResponse?.let { place ->
            place.result?.let { result ->
                result.geometry?.let { geometry ->
                    geometry.latLng?.let { latLng ->
                        animate = false

                        if (Configurator.DELIVERY_MODE == 0) {
                            Configurator.MAP_CURRENT_LOCATION = round(latLng.latitude, 7).toString() + "," + round(latLng.longitude, 7).toString()
                            inputAddress = placesResponse
                        } else {
                            deliveryAddress.location = LatLng(round(latLng.latitude, 7), round(latLng.longitude, 7))
                            inputAddress = placesResponse
                        }

                        moveCamera(latLng)
                    }
                }
            }
        }
    }

    /**
     * These observers are lateinit because setupObserver builds their bodies. The two declared
     * above with initializers are ready as soon as the activity is constructed.
     */
    private lateinit var addressSelectedObserver: Observer<String>

    private lateinit var editClosedObserver: Observer<Boolean>
    private lateinit var emptyObserver: Observer<Boolean>
    private lateinit var fetchedPlacesObserver: Observer<Boolean>
    private lateinit var locationClickedObserver: Observer<Boolean>
    private lateinit var placeObserver: Observer<PlaceApiResponse>
    private lateinit var resultObserver: Observer<Int>

    private lateinit var onAddressAddObserver: Observer<Boolean>
    private lateinit var onAddressUpdateObserver: Observer<Boolean>

    private lateinit var addressAddedObserver: Observer<AddressList>
    private lateinit var addressUpdatedObserver: Observer<AddressList>

    private fun setAddressResult(result: Int, addressType: Int) {
        // An intent for DeliveryAddressInfoActivity is always built, but it is started only when
        // addressType is 0; otherwise saveAddress runs instead. For an edit, only the address id
        // is sent as address_details.
        val intent = Intent(this@DeliveryAddressMapActivity, DeliveryAddressInfoActivity::class.java)

        if (getIntent().hasExtra("active_page"))
            // active_page and address_change_type are copied unchanged from the launching intent.
            intent.putExtra("active_page", getIntent().getIntExtra("active_page", 0))

        if (result == 0) {
            intent.putExtra("address_type", 0)
        } else {
            intent.putExtra("address_type", 1)
                    .putExtra("delivery_address", gson.toJson(deliveryAddress))
        }

        intent
                .putExtra("current_location_address", gson.toJson(currentLocationAddress))
                .putExtra("address_change_type", getIntent().getStringExtra("address_change_type"))

        if (editAddressDetails != null) {
            intent.putExtra("address_details", editAddressDetails!!.id)
        }

        generalEventLog(app, "set_address", null)

        if (addressType == 0) {
            startActivity(intent)
            finish()
        } else {
            if (result == 0) {
                saveAddress(0)
            } else {
                saveAddress(1)
            }
        }
    }

    private fun assignObserver() {
        // Connects view-model events to their observers. onConfirmClicked and onAddMoreClicked
        // share resultObserver, so the code value alone decides which flow runs.
        deliveryAddressMapVM.noNetworkObservable.observe(this, Observer {
            app.showGeneralDialog(this@DeliveryAddressMapActivity, getString(R.string.label_ooops), getString(R.string.label_input_delivery_address))
        })

        deliveryAddressMapVM.editClosed.observe(this, editClosedObserver)

        deliveryAddressMapVM.empty.observe(this, emptyObserver)

        deliveryAddressMapVM.fetchedPlaces.observe(this, fetchedPlacesObserver)

        deliveryAddressMapAdapterVM.itemClicked.observe(this, addressSelectedObserver)

        deliveryAddressMapVM.onLocationClicked.observe(this, locationClickedObserver)

        deliveryAddressMapVM.onConfirmClicked.observe(this, resultObserver)

        deliveryAddressMapVM.onAddMoreClicked.observe(this, resultObserver)
    }

    /**
     * saves the selected address, remotely for a logged-in user and locally otherwise
     */
    private fun saveAddress(type: Int) {
        // The gson round trip makes a separate DeliveryAddress object, so later changes to the
        // shared deliveryAddress do not affect this copy.
        val address = gson.fromJson<DeliveryAddress>(gson.toJson(deliveryAddress), DeliveryAddress::class.java)

        //get delivery address details
        val addressDetails = AddressList(
                null,
                address.address?.formattedAddress,
                address.address?.formattedAddress ?: "",
                address.location?.latitude ?: 0.0,
                address.location?.longitude ?: 0.0,
                "",
                "",
                "",
                ""
        )

        // The confirm button stays dimmed and disabled until updateLocalAddress turns it back on.
        // The guest path never turns it back on, because proceedToDashboard finishes the activity.
        binding.bConfirm.alpha = 0.5F
        binding.bConfirm.isEnabled = false


        // If user details are stored, the address is saved through the info view model; otherwise
        // it is kept only in Hawk.
        if (Hawk.contains("user_details_current")) {
            //update the edited address or add a new one
            Timber.d("Address: " + deliveryAddress.location?.latitude + " : " + deliveryAddress.location?.longitude)

            if (intent.hasExtra("address_details")) {
                // In this branch editAddressDetails comes from the same extra, which onMapReady
                // decodes.
                deliveryAddressInfoVM.updateAddress(editAddressDetails!!.id!!, addressDetails)
                deliveryAddressInfoVM
                        .addressUpdated
                        .observe(this, onAddressUpdateObserver)
            } else {
                deliveryAddressInfoVM.addAddress(addressDetails)
                deliveryAddressInfoVM
                        .addressAdded
                        .observe(this, onAddressAddObserver)
            }
        } else {
            // For a guest, the full details are stored, and the placeId value is stored under a
            // separate key.
            Hawk.put("delivery_address_selected_details", addressDetails)
            Hawk.put("delivery_address_selected", addressDetails.placeId)

            proceedToDashboard()
        }
    }

    /**
     * Raises the change flags. Only the INIT and SIGNUP flows open the dashboard, on the requested
     * page or page 0 if none was given. For any other change type the activity just finishes.
     */
    private fun proceedToDashboard() {
        //reload details
        Configurator.MAP_ADDRESS_CHANGED = true
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        Configurator.MAP_ADDRESS_CHANGED_DISTANCE = true

        when {
            intent.getStringExtra("address_change_type") == "INIT" -> {
                val activePage = if (intent.hasExtra("active_page"))
                    intent.getIntExtra("active_page", 0)
                else
                    0

                gotoDashboard(Intent(this, DashboardActivity::class.java), activePage)
            }
            intent.getStringExtra("address_change_type") == "SIGNUP" -> {
                val activePage = if (intent.hasExtra("active_page"))
                    intent.getIntExtra("active_page", 0)
                else
                    0

                gotoDashboard(Intent(this, DashboardActivity::class.java), activePage)
            }
        }

        generalEventLog(app, "create_address", null)

        finish()
    }

    private fun gotoDashboard(intent: Intent, activePage: Int) {
        // home_page_type is always 0 when the dashboard is opened from this screen.
        intent.putExtra("active_page", activePage)
                .putExtra("home_page_type", 0)

        startActivity(intent)
    }

    /**
     * stores the active address in [Hawk] and updates the user's home city
     */
    private fun updateLocalAddress(finalAddress: AddressList?) {
        // The button is turned back on even when finalAddress is null.
        runOnUiThread {
            binding.bConfirm.alpha = 1F
            binding.bConfirm.isEnabled = true
        }

        finalAddress?.let { address ->
            val city = address.city ?: this@DeliveryAddressMapActivity.geocodeExtractCityFromLatLng(address.latitude?.let { latitude ->
                address.longitude?.let { longitude -> LatLng(latitude, longitude) }
            })
            Appboy.getInstance(this).currentUser?.setHomeCity(city)

            Timber.d("Address: " + address.latitude + " : " + address.longitude)

            Hawk.put("delivery_address_selected_details", address)
            // Unlike the guest path, this stores the address id rather than a placeId under
            // delivery_address_selected.
            Hawk.put("delivery_address_selected", address.id)

            proceedToDashboard()
        }
    }

    /**
     * Tries each precision level in turn and returns the first match from the best level. For
     * results typed APPROXIMATE then GEOMETRIC_CENTER, the second one is returned. If no type
     * matches, the first result is returned, and an empty list makes first() throw
     * NoSuchElementException.
     */
    private fun verifyItem(item: List<GeocodeApiResponse.Result>): GeocodeApiResponse.Result {
        //check address type
        //Rooftop > Range_Interpolated > Geometric_Center > Approximate
        //rooftop - precise
        //approximate - not a good data
        var response = item.filter {
            it.geometry.location_type.equals("ROOFTOP")
        }

        if (response.isNotEmpty())
            return response.first()

        response = item.filter {
            it.geometry.location_type.equals("RANGE_INTERPOLATED")
        }

        if (response.isNotEmpty())
            return response.first()

        response = item.filter {
            it.geometry.location_type.equals("GEOMETRIC_CENTER")
        }

        if (response.isNotEmpty())
            return response.first()

        response = item.filter {
            it.geometry.location_type.equals("APPROXIMATE")
        }

        if (response.isNotEmpty())
            return response.first()

        return item.first()
    }

    /**
     * Reads the locality match first, then replaces it with a sublocality match if there is one.
     * If no sublocality exists, first() throws and the catch returns the locality name without
     * passing it through extractCityName. Otherwise the name is normalised by extractCityName, and
     * the raw name is returned if that throws.
     */
    private fun extractCityName(address: GeocodeApiResponse.Result): String? {
        var city: String? = null
        try {
            city = address.addressComponents.firstOrNull { (it.types.contains("locality") && it.types.contains("political")) }?.longName
            city = address.addressComponents.first { (it.types.contains("sublocality") && it.types.contains("political")) }?.longName
        } catch (e: Exception) {
            return city
        }

        return try {
            city.extractCityName()
        } catch (e: Exception) {
            city
        }
    }

    /**
     * The INIT and SIGNUP flows remove the stored user details and tokens; SIGNUP also starts
     * MainActivity. Any other flow opens DeliveryAddressSelectActivity. The activity finishes in
     * every case.
     */
    override fun onBackPressed() {
        when {
            intent.getStringExtra("address_change_type") == "INIT" -> {
                Hawk.delete("user_details_current")
                Hawk.delete("user_access_token_current")
                Hawk.delete("user_refresh_token_current")
            }
            intent.getStringExtra("address_change_type") == "SIGNUP" -> {
                Hawk.delete("user_details_current")
                Hawk.delete("user_access_token_current")
                Hawk.delete("user_refresh_token_current")

                startActivity(Intent(this, MainActivity::class.java))
            }
            else -> startActivity(Intent(this, DeliveryAddressSelectActivity::class.java))
        }

        finish()
    }
}
