/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, so each call builds one request
 * from its annotations: the verb and path, fixed query text inside the path string, then @Path,
 * @Query, @QueryMap, @Field, @Header and @Body arguments. Methods returning Maybe or Flowable need
 * an RxJava call adapter and fire only when subscribed; methods returning Call fire on execute()
 * or enqueue(). Paths starting with a slash resolve from the host root of the base URL, those
 * without one resolve under its path. A @Query whose value is null is left out, and a list or a
 * repeated name adds one pair per value.
 */
package dalvobex.app.com.dalvobex.model.network

import io.reactivex.Flowable
import io.reactivex.Maybe

import java.util.ArrayList

import dalvobex.app.com.dalvobex.model.chat.FirebaseAuthResponse
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.Configuration
import dalvobex.app.com.dalvobex.model.pojo.Metadata
import dalvobex.app.com.dalvobex.model.pojo.PushFreshChat
import dalvobex.app.com.dalvobex.model.pojo.PushToken
import dalvobex.app.com.dalvobex.model.pojo.ReturnCodeVerification
import dalvobex.app.com.dalvobex.model.pojo.User
import dalvobex.app.com.dalvobex.model.pojo.coupon.Coupon
import dalvobex.app.com.dalvobex.model.pojo.coupon.CouponCodeBody
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.ServiceArea
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchaseContent
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardDetails
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchaseHistory
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnRedeemGiftCard
import dalvobex.app.com.dalvobex.model.pojo.login.CheckMobile
import dalvobex.app.com.dalvobex.model.pojo.login.DeviceDetails
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnResetPassword
import dalvobex.app.com.dalvobex.model.pojo.notification.Notification
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.DriverLocation
import dalvobex.app.com.dalvobex.model.pojo.order.Quotation
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.model.pojo.payment.AddCard
import dalvobex.app.com.dalvobex.model.pojo.payment.Primary
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.pojo.rating.DriverRating
import dalvobex.app.com.dalvobex.model.pojo.rating.MerchantRating
import dalvobex.app.com.dalvobex.model.pojo.rating.Rating
import dalvobex.app.com.dalvobex.model.pojo.search.RecentSearch
import dalvobex.app.com.dalvobex.model.pojo.signup.BodySignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.Groups
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.promo.PromoVendor
import dalvobex.app.com.dalvobex.model.pojo.wallet.Balance
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletStatus
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransaction
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransactionTopUp

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Interface containing the API calls
 * */

interface ApiService {


    // Get base configuration
    @GET("/api/configuration")
    fun getConfiguration(): Maybe<Configuration>

    // Get base configuration
    @GET("/api/configuration")
    fun getLiveConfiguration(): Call<Configuration>

    // Generate Token via native login
    @POST("/api/oauth/token")
    @FormUrlEncoded
    open fun nativeLogin(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientID: String,
        @Field("client_secret") clientSecret: String
    ): Maybe<ReturnLogin>

    // Generate Token From Facebook
    @POST("/api/users/login")
    @Headers("X-LLF-Provider: FACEBOOK")
    @FormUrlEncoded
    open fun facebookLogin(
        @Field("access_token") accessToken: String,
        @Field("client_id") clientID: String,
        @Field("secret") secret: String
    ): Maybe<ReturnLogin>

    //    Register new Account via Facebook
    @POST("/api/users/register")
    @Headers("X-LLF-Provider: FACEBOOK")
    @FormUrlEncoded
    open fun facebookRegister(
        @Field("access_token") accessToken: String,
        @Field("client_id") clientID: String,
        @Field("secret") secret: String,
        @Field("phone") phoneNumber: String,
        @Field("platform") platform: String,
        @Query("referralCode") referral: String?
    ): Maybe<ReturnSignup>

    // Register User via native
    @POST("/api/users/register")
    open fun registerUser(
        @Body body: BodySignup,
        @Query("referralCode") referral: String?
    ): Maybe<ReturnSignup>

    // Check Mobile number if already registered
    @POST("/api/users/register/verify")
    open fun checkMobileNumber(@Query("mobile") mobileNumber: String): Maybe<CheckMobile>

    // Request Access Token Revocation
    @POST("api/oauth/token/revoke")
    open fun revokeUser(): Maybe<okhttp3.ResponseBody>

    // Check Referral code if existing
    @POST("/api/users/register/verify")
    fun checkReferralCode(@Query("referralCode") referralCode: String): Maybe<CheckMobile>

    // Request verification code
    @FormUrlEncoded
    @POST("/api/verification/request")
    open fun requestCode(@Field("userId") userId: String): Maybe<okhttp3.ResponseBody>

    // Requests Verification Code
    @POST("/api/verification/request?sendToNonExistingUser=true")
    fun requestVerification(@Query("phone") mobileNumber: String): Maybe<okhttp3.ResponseBody>

    // Verify the user's verification code
    @FormUrlEncoded
    @POST("/api/verification/verify")
    open fun verifyCode(
        @Field("userId") userId: String,
        @Field("code") verificationCode: String
    ): Maybe<okhttp3.ResponseBody>

    @POST("/api/verification/verify")
    fun verifyCodeVerfication(
        @Query("phone") mobileNumber: String,
        @Query("code") verificationCode: String
    ): Maybe<ReturnCodeVerification>

    // Register User via native
    @POST("/api/users/register")
    open fun verificationRegister(
        @Body body: BodySignup,
        @Query("verifiedPhoneSecret") verifiedPhoneSecret: String,
        @Query("referralCode") referralCode: String?
    ): Maybe<ReturnSignup>

    // Reset password
    @FormUrlEncoded
    @POST("/api/users/password/reset")
    fun resetPassword(@Field("phone") phoneNumber: String): Maybe<ReturnResetPassword>

    // Get profile
    @GET("/api/users/me")
    open fun getProfile(): Maybe<ReturnSignup>

    // Get profile
    @GET("/api/users/me")
    open fun getProfileExe(): retrofit2.Call<ReturnSignup>

    // Update profile
    @PATCH("/api/users/{id}")
    open fun updateUserMainDetails(
        @Path("id") userID: String,
        @Body body: User
    ): Maybe<ReturnSignup>

    // Send Verification Email
    @POST("/api/users/{id}/update-email")
    open fun sendVerification(
        @Path("id") userID: String,
        @Query("email") email: String
    ): Maybe<okhttp3.ResponseBody>

    @FormUrlEncoded
    @POST("api/users/{id}/update-phone")
    fun updatePhone(
        @Path("id") userID: String,
        @Field("phone") phoneNumber: String
    ): Maybe<okhttp3.ResponseBody>

    @FormUrlEncoded
    @POST("api/users/{id}/update-phone/verify")
    fun verifyUpdatedPhone(
        @Path("id") userID: String,
        @Field("code") verificationCode: String
    ): Maybe<okhttp3.ResponseBody>

    // Change password
    @FormUrlEncoded
    @POST("/api/users/{id}/update-password")
    open fun changePassword(
        @Path("id") userID: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): Maybe<ReturnSignup>


    // Get Payment Details List
    @GET("/api/users/payments")
    open fun getPaymentDetailsList(): Maybe<List<ReturnPaymentDetail>>

    // Get Payment Details
    @GET("/api/users/payments/{id}")
    open fun getPaymentDetail(@Path("id") LPID: String): Maybe<ReturnPaymentDetail>

    //Add Card
    @POST("/api/users/payments")
    open fun addCard(@Body body: AddCard): Maybe<ReturnPaymentDetail>

    //Delete Card
    @DELETE("/api/users/payments/{id}")
    open fun deleteCard(@Path("id") paymentID: String): Maybe<Response<ResponseBody>>

    //Set Primary Card
    @PATCH("/api/users/payments/{id}")
    open fun setPrimaryCard(
        @Path("id") id: String,
        @Body primary: Primary
    ): Maybe<ReturnPaymentDetail>

    //Add location management
    @POST("/api/locations")
    open fun manageAddress(@Body body: AddressList): Maybe<AddressList>

    //Get location management
    @GET("/api/locations")
    open fun manageAddress(): Maybe<java.util.ArrayList<AddressList>>

    // Update manage Address
    @PUT("/api/locations/{id}")
    open fun updateAddress(@Path("id") id: Long, @Body body: AddressList): Maybe<AddressList>

    //Delete manage Address
    @DELETE("/api/locations/{id}")
    open fun deleteAddress(@Path("id") id: String): Maybe<Response<ResponseBody>>

    //Check the availability of Service Areas
    @GET("/api/service/area/contains")
    open fun checkServiceArea(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): Maybe<ServiceArea>

    //Get Marketplace Vendors
    @GET("/api/vendors?size=10")
    open fun getAllMarketplaceVendors(
        @Query("page") page: Int,
        @Query("establishmentType") establishment: String?
    ): Maybe<ReturnVendor>

    //Get Marketplace Vendors with Location
    @GET("/api/vendors/search?size=10")
    open fun getAllMarketplaceVendors(
        @Query("page") page: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("sortBy") sort: String?,
        @Query("establishmentType") establishment: String?
    ): Maybe<ReturnVendor>

    //Get Marketplace Vendors with Location and  Filter
    @GET("/api/vendors/search?size=10")
    open fun getAllMarketplaceVendors(
        @QueryMap filters: Map<String, String>,
        @Query("categories") subFilters: java.util.ArrayList<String>,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("establishmentType") establishment: String?
    ): Maybe<ReturnVendor>

    //Get Marketplace Vendors with Filter
    @GET("/api/vendors/search?size=10")
    open fun getAllMarketplaceVendors(
        @QueryMap filters: Map<String, String>,
        @Query("categories") subFilters: java.util.ArrayList<String>,
        @Query("establishmentType") establishment: String?
    ): Maybe<ReturnVendor>

    // Get All Food Vendors
    @GET("/api/vendors?size=10")
    open fun getAllVendors(@Query("page") page: Int): Maybe<ReturnVendor>

    // Get All Food Vendors with Location
    @GET("/api/vendors/search?size=10")
    open fun getAllVendors(
        @Query("page") page: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("sortBy") sort: String?,
        @Query("sortBy") sortMore: String?
    ): Maybe<ReturnVendor>

    // Get All Food Vendors with Location and Filter
    @GET("/api/vendors/search?size=10")
    open fun getAllVendors(
        @QueryMap filters: Map<String, String>,
        @Query("categories") subFilters: java.util.ArrayList<String>,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("sortBy") sort: String?,
        @Query("sortBy") sortMore: String?
    ): Maybe<ReturnVendor>

    // Get All Food Vendors with  Filter
    @GET("/api/vendors/search?size=10")
    open fun getAllVendors(
        @QueryMap filters: Map<String, String>,
        @Query("categories") subFilters: java.util.ArrayList<String>
    ): Maybe<ReturnVendor>

    //Get Food Vendor with id
    @GET("/api/vendors/{id}")
    open fun getVendor(@Path("id") id: String): Maybe<Content>

    // Get Favorite Vendors
    @GET("/api/favorites/vendor?page=0&size=10")
    open fun getFavorites(): Maybe<ReturnVendor>

    // Add Favorite Vendors
    @POST("/api/favorites/vendor")
    @FormUrlEncoded
    open fun addToFavorites(@Field("id") vendorID: Int): Maybe<dalvobex.app.com.dalvobex.model.pojo.vendor.Content>

    // Delete Favorite Vendors
    @DELETE("/api/favorites/vendor/{id}")
    open fun removeToFavorites(@Path("id") vendorID: Int): Maybe<okhttp3.ResponseBody>

    //Get Set of JR_menu
    @GET("/api/vendors/{vendor_id}/menus/{menu_id}/sets/{set_id}")
    open fun getSet(
        @Path("vendor_id") vendorID: Int,
        @Path("menu_id") menuID: Int,
        @Path("set_id") setID: Int
    ): Maybe<Set>

    //Check Promos for Disc , Deliv, and ExcluOffe
    @GET("/api/promos/vendors?size=10")
    open fun getSpecificPromo(
        @Query("page") page: Int,
        @Query("groupId") formats: java.util.ArrayList<String>,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Maybe<ReturnVendor>

    //Get Promos for Disc
    @GET("/api/promos/vendors?groupId=DISCOUNTS")
    open fun getDPromos(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Maybe<ReturnVendor>

    //Get Promos for Deliv
    @GET("/api/promos/vendors?groupId=DELIVERY")
    open fun getFDPromos(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Maybe<ReturnVendor>

    //Get Promos for  ExcluOffe
    @GET("/api/promos/vendors?groupId=EXCLUSIVE_OFFERS")
    open fun getEOPromos(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Maybe<ReturnVendor>

    // Get Group Details
    @GET("/api/vendors/groups/{id}/vendors?size=5")
    fun getGroupDetails(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Maybe<ReturnVendor>

    // Get Groups
    @GET("/api/vendors/groups/vendors")
    fun getGroups(): Maybe<List<Groups>>

    /**
     * Same endpoint as the no-argument getGroups, plus latitude and longitude query parameters.
     * Both are non-null Double, so both are always sent, each converted to text. For example,
     * 14.5995 and 120.9842 give ?latitude=14.5995&longitude=120.9842. The no-argument overload
     * sends no coordinates at all. The reply is a plain list of Groups rather than a paged
     * wrapper. By contrast, getGroupDetails pages the vendors of one group five at a time using
     * the same coordinate pair.
     */
    @GET("/api/vendors/groups/vendors")
    fun getGroups(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Maybe<List<Groups>>

    //Get wallet summary
    @GET("/api/users/wallet/balance")
    fun getBalance(): Maybe<Balance>

    //For Getting Transaction History
    @GET("/api/users/wallet/transactions?page=0&size=100")
    open fun getTransactionHistory(): Maybe<WalletTransaction>

    // For Getting Transaction History
    @GET("/api/users/wallet/transactions?size=10")
    fun getPagedTransactionHistory(@Query("page") page: Int): Maybe<WalletTransaction>

    // For Getting Wallet Balance
    @GET("/api/users/wallet/balance")
    fun getWalletBalance(): Maybe<Balance>

    // Create Wallet Transaction
    @POST("/api/users/wallet/transactions")
    fun createWalletTransactionTopUp(@Body body: WalletTransactionTopUp): Maybe<dalvobex.app.com.dalvobex.model.pojo.wallet.Content>

    // Get Coupons
    @GET("/api/users/coupons?size=10")
    fun getCoupons(@Query("page") page: String): Maybe<Coupon>

    // Get Auto Activated Coupons
    @GET("/api/users/coupons?size=1&page=0")
    fun getAutoActivateCoupons(): Call<Coupon>

    // Get Coupon Details
    @GET("/api/users/coupons/{id}")
    fun getCouponDetails(@Path("id") couponId: String): Maybe<dalvobex.app.com.dalvobex.model.pojo.coupon.Content>

    //Redeem Coupon
    @POST("/api/coupon-codes/redeem")
    fun redeemCoupon(@Query("code") couponCode: String): Maybe<ArrayList<CouponCodeBody>>

    // Get news
    @GET("/api/news?size=10")
    fun getNews(@Query("page") page: Int): Maybe<Notification>

    // Get news
    @GET("/api/news?size=1&page=0")
    fun getNewsCount(): Maybe<Notification>

    //Get Specific news
    @GET("/api/news/{id}")
    fun getSpecificNews(@Path("id") newsID: Int): Maybe<dalvobex.app.com.dalvobex.model.pojo.notification.Content>

    //Fetch Categories
    @GET("/api/categories")
    fun getCategories(): Maybe<java.util.ArrayList<Category>>


    // Fetch Quotation
    @POST("/api/orders/quotation?version=2")
    fun getQuotation(
        @Body bodyOrder: BodyOrder,
        @Header("X-LLF-Autocoupon") isAutoCoupon: String
    ): Maybe<Quotation>

    // Fetch Quotation of Orders
    @POST("/api/orders/quotation?version=2")
    fun getQuotation(
        @Body bodyOrder: QuotationOrder,
        @Header("X-LLF-Autocoupon") isAutoCoupon: String
    ): Maybe<Quotation>

    //Place Quoted Order
    @POST("/api/orders?version=2")
    open fun placeOrder(@Body bodyOrder: QuotedOrder): Maybe<ReturnOrder>

    // Get Order
    @GET("/api/orders/{id}?version=2")
    open fun getOrder(@Path("id") id: Int): Maybe<ReturnOrder>

    //Get Single Order Paged
    @GET("/api/orders?size=1&page=0&version=2")
    open fun getOrders(@Query("status") status: List<String?>): Maybe<ReturnOngoing?>

    //Get Orders Paged
    @GET("/api/orders?size=10&version=2")
    open fun getOrders(
        @Query("status") status: List<String?>,
        @Query("page") page: Int
    ): Maybe<ReturnOngoing?>

    //Exe Get Single Order Paged
    @GET("/api/orders?size=1&page=0&version=2")
    open fun getOrdersExe(@Query("status") status: List<String?>): retrofit2.Call<ReturnOngoing?>

    //Get Single Order Paged
    @GET("/api/orders?size=1&page=0&version=2")
    open fun getOrderWorker(@Query("status") status: List<String?>): retrofit2.Call<ReturnOngoing?>

    // Get Announcement
    @GET("/api/announcements?displayedIn=HOME")
    open fun getAnnoucements(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Maybe<Announcement>

    // Get Announcement
    @GET("/api/announcements?displayedIn=VENDOR")
    open fun getVendorAnnouncements(
        @Query("vendorId") vendorId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Maybe<Announcement>

    // Cancel Order
    @POST("api/orders/{order_id}/update-status")
    open fun cancelOrder(
        @Path("order_id") id: Int,
        @Query("reason") reason: Int?,
        @Query("status") status: String? = "CANCELED_BY_USER"
    ): retrofit2.Call<okhttp3.ResponseBody>

    // Get Promos off of a vendor
    @GET("/api/promos?size=10")
    open fun getVendorPromo(
        @Query("page") page: Int,
        @Query("vendorId") vendorId: Int
    ): Maybe<PromoVendor>

    // Get User Metadata
    @GET("/api/users/{user_id}/metadata")
    open fun getUserMetaData(@Path("user_id") userID: String): retrofit2.Call<Metadata>

    // Get GiftCard Details
    @GET("/api/giftcard/code/{code}")
    open fun getGiftCardByCode(
        @Path("code") code: String
    ): Maybe<ReturnGiftCardDetails>

    // Get GiftCard Details
    @GET("/api/giftcard/wallet")
    fun getGiftCardDetails(@Query("transactionId") transactionId: Int): Maybe<ReturnGiftCardDetails>

    // Redeem Gift Card
    @POST("/api/giftcard/redeem")
    fun redeemGiftCard(@Query("code") query: String): Maybe<ReturnRedeemGiftCard>

    // Purchase Gift Card
    @POST("/api/giftcard")
    fun purchaseGiftCard(
        @Body content: GiftCardPurchaseContent
    ): Maybe<ReturnGiftCardPurchase>


    // Get Paged Gift Card Purchase History
    @GET("/api/giftcard")
    fun getPagedGCPurchaseHistory(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Maybe<ReturnGiftCardPurchaseHistory>

    // Get Pending Gift Card Transactions
    @GET("/api/users/wallet/transactions?page=0&size=100&type=GIFT_CARD&status=PENDING")
    fun getPendingGCHistory(): Maybe<WalletTransaction>

    // Update Wallet Status
    @PATCH("/api/user-details/{id}")
    fun updateWalletStatus(
        @Path("id") id: Int,
        @Body walletActive: WalletStatus
    ): Maybe<ResponseBody>

    // Get Firebase Auth Token
    @GET("/api/token/firebase/auth")
    fun getFirebaseAuthToken(): Maybe<FirebaseAuthResponse>

    // Get Recent Vendor Searches
    @GET("/api/search/history?type=vendor")
    fun getRecentSearch(): Maybe<java.util.ArrayList<RecentSearch>>


    /**
     * Sends a PATCH whose Rating body type is shared with rateMerchantExec. order_id and driverId
     * fill the two placeholders, and version=2 is fixed in the query. Returning Call means nothing
     * is sent until execute() or enqueue(). On Android, execute() blocks and throws
     * NetworkOnMainThreadException if called on the main thread. A Call runs only once, so a retry
     * needs clone(). The path has no leading slash, so unlike rateMerchantExec it resolves under
     * the base URL's path; the two reach the same API root only when that path is empty.
     */
    @PATCH("api/orders/{order_id}/drivers/{driverId}?version=2")
    fun rateDriverExec(
        @Path("order_id") order_id: String,
        @Path("driverId") driver_id: String,
        @Body body: Rating
    ): Call<DriverRating>

    /**
     * Merchant counterpart of rateDriverExec: same Rating body type and fixed version=2, but the
     * second placeholder is vendor_id and the reply parses as MerchantRating. Its path starts with
     * a slash, so it resolves from the host root whatever path the base URL carries. A non-2xx
     * reply does not throw from execute(). Instead it returns a Response whose isSuccessful is
     * false and whose body() is null, with the server's payload available through errorBody().
     * Only network or conversion failures surface as exceptions.
     */
    @PATCH("/api/orders/{order_id}/vendors/{vendor_id}?version=2")
    fun rateMerchantExec(
        @Path("order_id") order_id: String,
        @Path("vendor_id") vendor_id: String,
        @Body body: Rating
    )
            : Call<MerchantRating>

    /**
     * Rx form of rateDriverExec, hitting the identical relative path with the same arguments. The
     * Maybe is cold: no request is made until it is subscribed, and each subscription sends a new
     * PATCH, so subscribing twice rates twice. A 2xx reply emits the parsed DriverRating. A
     * non-2xx status arrives as an HttpException, and network failures arrive as an IOException
     * through onError. Disposing the subscription cancels the underlying call.
     */
    @PATCH("api/orders/{order_id}/drivers/{driverId}?version=2")
    fun rateDriver(
        @Path("order_id") order_id: String,
        @Path("driverId") driver_id: String,
        @Body body: Rating
    ): Maybe<DriverRating>

    /**
     * Rx form of rateMerchantExec, using the same slash-prefixed path and arguments and emitting
     * MerchantRating. Like rateDriver, it sends one request per subscription and reports non-2xx
     * replies as HttpException. With a synchronous RxJava adapter, the blocking request runs on
     * whatever thread subscribeOn selects, so that choice decides whether the main thread is
     * touched.
     */
    @PATCH("/api/orders/{order_id}/vendors/{vendor_id}?version=2")
    fun rateMerchant(
        @Path("order_id") order_id: String,
        @Path("vendor_id") vendor_id: String,
        @Body body: Rating
    )
            : Maybe<MerchantRating>

    //Get Driver Location
    @GET("/api/orders/{order_id}/drivers/locations?version=2")
    fun getDriverLocation(
        @Path("order_id") order_id: String,
        @Query("partnerId") partner_id: String?,
        @Query("driverId") driver_id: String
    ):
            Flowable<DriverLocation>

    /**
     * Shares PATCH /api/users/{id} with updateUserMainDetails, pushDeviceID and pushToken. Only
     * the body class differs, so the fields serialized from PushFreshChat are what this request
     * sends. Retrofit matches arguments by annotation, not position, so putting the body before
     * the path id, unlike updateUserMainDetails, changes nothing in the request. Returning Call
     * lets a caller run it synchronously or enqueue it without an Rx subscription.
     */
    @PATCH("/api/users/{id}")
    open fun pushFreshChatID(
        @Body body: PushFreshChat,
        @Path("id") id: String
    ): Call<okhttp3.ResponseBody>

    // Add FCM Token To User endpoint
    @PATCH("/api/users/{id}")
    open fun pushDeviceID(
        @Body body: DeviceDetails,
        @Path("id") id: String
    ): Call<okhttp3.ResponseBody>

    // Push firebase  token
    @PATCH("/api/users/{id}")
    open fun pushToken(
        @Body body: PushToken,
        @Path("id") id: String
    ): Call<okhttp3.ResponseBody>

}
