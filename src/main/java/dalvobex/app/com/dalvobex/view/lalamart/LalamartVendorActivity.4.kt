package dalvobex.app.com.dalvobex.view.lalamart

import android.annotation.SuppressLint
import android.location.Location
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.Math
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

@SuppressLint("SetTextI18n")
class LalamartVendorActivity: BaseActivity<ActivityLalamartVendorDetailsBinding>(){

    private var eta:Int = 0
    private val menuLists: ArrayList<Menu> = arrayListOf()
    private lateinit var vendorItems: Vendor
    private var withinRadius:Boolean = true
    private lateinit var content:Content
    private lateinit var addressList: AddressList
    private fun initFirstData() {
        vendorItems = Vendor(
                id = content.id,
                name = content.name,
                branch = content.branch,
                phone = content.phone,
                image = content.image,
                address = content.address,
                latitude = content.latitude,
                longitude = content.longitude,
                placeId = content.placeId,
                addressDetail = content.addressDetail,
                menus = ArrayList(content.menus),
                operationMode = content.operationMode,
                partnershipMode = content.partnershipMode,
                onlinePaymentAllowed = content.onlinePaymentAllowed,
                walletPaymentAllowed = content.walletPaymentAllowed,
                minimumOrderAmount = content.minimumOrderAmount,
                minimumOrderFee = content.minimumOrderFee,
                markupPercentage = content.markupPercentage,
                purchaseFee = content.purchaseFee,
                establishmentType = content.establishmentType

        ).apply {
            // Replaces the copied content.menus with this activity's own list.
            menus = menuLists
            addressDetail = content.addressDetail
            preparationTime = content.preparationTime
            minimumOrderAmount = content.minimumOrderAmount
            minimumOrderFee = content.minimumOrderFee
            markupPercentage = content.markupPercentage
            purchaseFee = content.purchaseFee
            establishmentType = content.establishmentType
            walletPaymentAllowed = content.walletPaymentAllowed
            // Saved after the overrides above, so the stored vendor carries menuLists and
            // preparationTime.
            Hawk.put("vendor_details_list", this)
        }
        setupSearchUI()
    }

    @SuppressLint("SetTextI18n")
    private fun setupContent() {
        try {
            // A ClassCastException falls back to addressCatch() and continues. An
            // IllegalStateException ends setup after sessionExpired().
            addressList = Hawk.get("delivery_address_selected_details")
        } catch (ce: ClassCastException) {
            addressCatch()
        }catch (se: IllegalStateException){
            sessionExpired()
            return
        }

        getAnnouncement()
        val locationStore = Location("").apply {
            latitude = content.latitude
            longitude = content.longitude
        }

        val locationCustomer = Location("").apply {
            // Throws if the selected address has no coordinates.
            latitude = addressList.latitude!!
            longitude = addressList.longitude!!
        }
        val userDistance = locationCustomer.distanceTo(locationStore)

        // The ETA is only computed for open stores when no platform configuration is stored
        if(content.open && !Hawk.contains("configuration_platform")) {

            // Prefers estimatedPreparationTime and falls back to preparationTime. Throws if both
            // are null.
            val math = Math(app, userDistance, if (content.estimatedPreparationTime != null) content.estimatedPreparationTime!! else content.preparationTime!!)
            eta = math.getETA(content.bufferTime)
            withinRadius = withinDeliveryRadius(userDistance,content.deliverRadius)
            // Shows a ten-minute window, e.g. eta 25 gives "25 - 35 mins", with the plural chosen
            // by eta. Outside the radius the label_osa text is shown instead.
            binding.tvLlmdEta.text  = if(withinRadius) "$eta - ${eta + 10} ${resources.getQuantityString(R.plurals.mins,eta)}" else getString(
                    R.string.label_osa)

        }

        // Only the first category is shown. With no categories the divider and label are left
        // untouched.
        content.categories.firstOrNull()?.let {
            binding.apply {
                tvLlmdDivider2.visibility = View.VISIBLE
                tvLlmdCategory.text = it.name
                tvLlmdCategory.visibility = View.VISIBLE
            }
        }

        // A branch is appended in brackets, e.g. "Name (Branch)".
        var name = if(content.branch != null) "${content.name} (${content.branch})" else content.name
        binding.tvLlmdVendor.text = name

        // Any exception is swallowed, and a mode matching none of the three strings leaves the
        // name without the verified icon.
        try {
            when(content.partnershipMode) {
                getString(R.string.label_partnership_mode_signed),
                getString(R.string.label_partnership_mode_signed_1),
                getString(R.string.label_partnership_mode_signed_2) -> {
                    binding.tvLlmdVendor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified, 0)
                }
            }
        } catch (e:Exception) {}

        // Promo views are only ever shown here, and only when some promo has an image. They are
        // never hidden.
        val promo = content.promos?.find { it.image != null}
        promo?.apply {
            binding.tvLlmdPromo.visibility = View.VISIBLE
            binding.ivLlmdPromo.visibility = View.VISIBLE
        }

        // distanceTo gives metres, so 2345 m shows as "2.3 km".
        binding.tvLlmdDistance.text = String.format("%.1f", userDistance / 1000) + " km"
        binding.tvLlmdVendorAddress.text = content.addressDetail

        if(content.establishmentType == "GROCERY") {
            binding.llAdBox.visibility = View.VISIBLE
            binding.ivShopper.visibility = View.VISIBLE
        }else {
            binding.llAdBox.visibility = View.GONE
            binding.ivShopper.visibility = View.GONE
        }

        if(content.image.isNullOrEmpty()) {
            binding.ivLlmdVendor.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder_food, null))
        }else {
            loadImage(content.image!!,binding.ivLlmdVendor)
        }
        // eta is still 0 here when the store is closed or a platform configuration is stored.
        logMerchantDetails(Configurator.MERCHANT_VIEW_TYPE,content.id,content.open,eta)
        setupMenus()
        setupOrderDetails()
    }

}
