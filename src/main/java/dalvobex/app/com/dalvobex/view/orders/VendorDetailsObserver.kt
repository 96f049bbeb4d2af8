/*
 * Turns each vendor content update into an order-response Vendor and stores it in Hawk under
 * vendor_details_list, replacing any vendor stored before.
 */
package dalvobex.app.com.dalvobex.view.orders

import androidx.lifecycle.Observer

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content

internal object VendorDetailsObserver : Observer<Content> {
    override fun onChanged(vendor: Content) {
        try {
            // Fields that Content does not supply are passed as null. Menus are copied into a new
            // ArrayList, so a null menus value throws NullPointerException here.
            val vendorObject = Vendor(
                vendor.id,
                vendor.name,
                vendor.branch,
                null,
                vendor.phone,
                vendor.image,
                vendor.address,
                vendor.latitude,
                vendor.longitude,
                vendor.placeId,
                vendor.addressDetail,
                ArrayList(vendor.menus),
                null,
                null,
                vendor.operationMode,
                vendor.partnershipMode,
                null,
                vendor.onlinePaymentAllowed,
                vendor.walletPaymentAllowed,
                null,
                null,
                vendor.minimumOrderAmount,
                vendor.minimumOrderFee,
                vendor.markupPercentage,
                vendor.purchaseFee,
                vendor.establishmentType
            )
            // These assignments repeat some constructor arguments, and they also set
            // preparationTime, which the constructor call does not take.
            vendorObject.establishmentType = vendor.establishmentType
            vendorObject.addressDetail = vendor.addressDetail
            vendorObject.minimumOrderAmount = vendor.minimumOrderAmount
            vendorObject.minimumOrderFee = vendor.minimumOrderFee
            vendorObject.markupPercentage = vendor.markupPercentage
            vendorObject.purchaseFee = vendor.purchaseFee
            vendorObject.preparationTime = vendor.preparationTime

            // Only a fully built vendor reaches this write. A NullPointerException while building
            // skips it, so the stored vendor stays as it was.
            Hawk.put("vendor_details_list", vendorObject)
        } catch (e: NullPointerException) {
            // Stored vendor details stay unchanged when the data is incomplete
        }
    }
}
