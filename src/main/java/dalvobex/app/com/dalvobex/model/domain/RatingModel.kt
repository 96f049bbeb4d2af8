/*
 * Holds one rating of an order's vendor and driver, with a score, a comment, image fields and
 * chosen improvement options.
 */
package dalvobex.app.com.dalvobex.model.domain

/**
 * Every property has a default, so the class also builds with no arguments; improvementOptions
 * starts empty rather than null, and equality compares all properties.
 */
data class RatingModel(

    var orderId: String? = null,

    var vendorId: String? = null,

    var vendorName: String? = null,

    var vendorBranchName: String? = null,

    var branchCity: String? = null,


    var driverId: String? = null,

    var driverName: String? = null,

    var rating: Int? = null,

    var comment: String? = null,

    var vendorImage: String? = null,

    var driverImage: String? = null,

    var improvementOptions: List<String> = emptyList()
)
