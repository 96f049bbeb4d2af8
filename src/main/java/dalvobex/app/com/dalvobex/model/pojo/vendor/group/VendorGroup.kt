package dalvobex.app.com.dalvobex.model.pojo.vendor.group

import dalvobex.app.com.dalvobex.model.pojo.vendor.Group

/**
 * A vendor's membership of one featured group.
 */
data class VendorGroup(
    val group: Group
)
