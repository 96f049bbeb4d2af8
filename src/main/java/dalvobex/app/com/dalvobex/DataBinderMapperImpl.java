/*
 * Creates data-binding objects for this app's layouts and answers the reverse lookups the androidx
 * data binding library asks of a mapper. A request for a binding takes a layout resource id and
 * translates it through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 137. That id
 * is divided by fifty to pick one of three switch methods, and each of these checks the root
 * view's tag string before constructing the matching binding class. Two nested classes hold static
 * tables that map tag strings back to layout ids and map local variable ids to names; static
 * initializers fill them once, and afterwards they are only read. collectDependencies supplies the
 * base adapters mapper so the library can consult it alongside this one.
 */
package dalvobex.app.com.dalvobex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dalvobex.app.com.dalvobex.databinding.ActivityAboveMinimumValidationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityAddPaymentMethodBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityBaseLoginBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityCartPaymentBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityCashlessAccountInfoBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityCategoryDetailBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityCategoryListBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityChangePasswordBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityCouponBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityCouponDetailsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityCreateWalletTransactionGatewayBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressInfoBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressMapBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressSelectBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryNotesBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityDriverLocationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityEatPromoBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityForceUpdateBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityForgotPasswordBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityGiftCardInfoBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityGiftCardSuccessBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityGiftcardDashboardBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityLandingBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityLogInBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityLogInInitBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityMainBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityMobileVerificationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityNotificationDetailBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityOrderPlacedBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityOrderStateBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityPaymentGatewayBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityProfileDetailsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityRatingBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityRestauDetailsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivitySavedCashlessAccountsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivitySearchAllBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivitySearchDashboardBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityShareBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivitySignUpBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivitySocialReferralBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivitySplashBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivitySuggestRestauBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityTermsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityTermsPrivacyBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityUpdatePhoneBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityVendorPromosBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityViewSupportedMerchantsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityWalletCreationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ActivityWalletDashboardBindingImpl;
import dalvobex.app.com.dalvobex.databinding.DialogAddANoteBindingImpl;
import dalvobex.app.com.dalvobex.databinding.DialogPaymentMethodBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentCartBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentEatBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentEatEditorsChoiceBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentFeaturedVendorsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentForgotPasswordBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentLalamartBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentLalamartSetBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentMobileNumberVerificationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentNotificationContainerBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentOrderContentBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentOrdersBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentPasswordVerificationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentRestauSetBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentSearchAllBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentSearchBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentSearchItemLalamartBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentSearchLalamartBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentSignupBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentSignupVerificationCodeBindingImpl;
import dalvobex.app.com.dalvobex.databinding.FragmentUserProfileBindingImpl;
import dalvobex.app.com.dalvobex.databinding.IitemEatVendorsExpandedBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemCartItemBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemCartPaymentBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemCashlessAccountsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemCouponsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemDeliveryAddressSelectBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemEatFeaturedBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemEatFeaturedContainerBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemEatPromoGroupsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemEatVendorsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemGcTransactionHistoryBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemGiftCardSuccessBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemGooglePlacesBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemLalamartChoicesBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemLalamartOptionsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemLalamartVendorsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemLalamartVendorsItemBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemNotificationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemOrderBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemOrderCartItemBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemPaymentMethodOptionsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemRecentSearchBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemRestauChoicesBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemRestauMenuItemBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemRestauOptionsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemSearchAllVendorBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemSearchCategoryBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemSearchCategoryLinearBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemSearchLalamartVendorBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemShareAppListBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemVendorPromoBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemWdTransactionHistoryBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemWdTransactionMonthHistoryBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemWdTransactionYearHistoryBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemWtDenominationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.ItemWtPaymentMethodBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutCategorySearchBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutEgiftCardBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutErrorSnackbarBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutGiftCardPurchaseBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutGiftCardPurchaseHistoryBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutItemOrderPlaceholderBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutMobileNumberVerificationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutMyWalletBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutNewAccountBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutPasswordVerificationBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutSheetMainBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutSignupSuccessBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutSignupVerificationCodeBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutWalletDashboardSpotlightBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutWalletLoadingBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutWalletSuccessBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutWalletToppingBindingImpl;
import dalvobex.app.com.dalvobex.databinding.LayoutWalletTopupBindingImpl;
import dalvobex.app.com.dalvobex.databinding.RatingTypeFragmentBindingImpl;
import dalvobex.app.com.dalvobex.databinding.RatingsActivityBindingImpl;
import dalvobex.app.com.dalvobex.databinding.RatingsOptionsListItemBindingImpl;
import dalvobex.app.com.dalvobex.databinding.SheetEgcBindingImpl;
import dalvobex.app.com.dalvobex.databinding.SheetLalamartItemDetailsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.SheetPaymentGatewayBindingImpl;
import dalvobex.app.com.dalvobex.databinding.SheetRestauItemDetailsBindingImpl;
import dalvobex.app.com.dalvobex.databinding.SheetWtBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper contract, with no instance fields. Every method reads
 * only the static tables declared here or in the two nested classes, so any number of instances
 * behave identically and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder reads 0 as "no binding here" through its internalId > 0 test, so a layout given
   * id 0 could not be told apart from an unknown one. The ids follow the alphabetical order of the
   * layout resource names, from activity_above_minimum_validation to sheet_wt.
   */
  private static final int LAYOUT_ACTIVITYABOVEMINIMUMVALIDATION = 1;

  private static final int LAYOUT_ACTIVITYADDPAYMENTMETHOD = 2;

  private static final int LAYOUT_ACTIVITYBASELOGIN = 3;

  private static final int LAYOUT_ACTIVITYCARTPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYCASHLESSACCOUNTINFO = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCOUPON = 9;

  private static final int LAYOUT_ACTIVITYCOUPONDETAILS = 10;

  private static final int LAYOUT_ACTIVITYCREATEWALLETTRANSACTIONGATEWAY = 11;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 12;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESS = 13;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSINFO = 14;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSMAP = 15;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSSELECT = 16;

  private static final int LAYOUT_ACTIVITYDELIVERYNOTES = 17;

  private static final int LAYOUT_ACTIVITYDRIVERLOCATION = 18;

  private static final int LAYOUT_ACTIVITYEATPROMO = 19;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 20;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYGIFTCARDINFO = 22;

  private static final int LAYOUT_ACTIVITYGIFTCARDSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYGIFTCARDDASHBOARD = 24;

  private static final int LAYOUT_ACTIVITYLALAMARTVENDORDETAILS = 25;

  private static final int LAYOUT_ACTIVITYLANDING = 26;

  /**
   * The constant name drops the underscores of activity_log_in. The tag string checked for this id
   * in internalGetViewDataBinding0 keeps the resource spelling, "layout/activity_log_in_0", not
   * the constant's spelling.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGININIT = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 30;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 31;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 32;

  private static final int LAYOUT_ACTIVITYORDERSTATE = 33;

  private static final int LAYOUT_ACTIVITYORDERTRACKING = 34;

  private static final int LAYOUT_ACTIVITYPAYMENTGATEWAY = 35;

  private static final int LAYOUT_ACTIVITYPROFILEDETAILS = 36;

  private static final int LAYOUT_ACTIVITYRATING = 37;

  private static final int LAYOUT_ACTIVITYRESTAUDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSAVEDCASHLESSACCOUNTS = 39;

  private static final int LAYOUT_ACTIVITYSEARCHALL = 40;

  private static final int LAYOUT_ACTIVITYSEARCHDASHBOARD = 41;

  private static final int LAYOUT_ACTIVITYSHARE = 42;

  private static final int LAYOUT_ACTIVITYSIGNUP = 43;

  private static final int LAYOUT_ACTIVITYSOCIALREFERRAL = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYSUGGESTRESTAU = 46;

  private static final int LAYOUT_ACTIVITYTERMS = 47;

  private static final int LAYOUT_ACTIVITYTERMSPRIVACY = 48;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0, and its case must stay in that method for its binding to be
   * built.
   */
  private static final int LAYOUT_ACTIVITYVENDORPROMOS = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. If
   * this number changes, the case that builds ActivityViewSupportedMerchantsBindingImpl must sit
   * in whichever group method the new id divides into, or getDataBinder falls through to null.
   */
  private static final int LAYOUT_ACTIVITYVIEWSUPPORTEDMERCHANTS = 51;

  private static final int LAYOUT_ACTIVITYWALLETCREATION = 52;

  private static final int LAYOUT_ACTIVITYWALLETDASHBOARD = 53;

  private static final int LAYOUT_DIALOGADDANOTE = 54;

  private static final int LAYOUT_DIALOGPAYMENTMETHOD = 55;

  private static final int LAYOUT_FRAGMENTCART = 56;

  private static final int LAYOUT_FRAGMENTEAT = 57;

  private static final int LAYOUT_FRAGMENTEATEDITORSCHOICE = 58;

  private static final int LAYOUT_FRAGMENTFEATUREDVENDORS = 59;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 60;

  private static final int LAYOUT_FRAGMENTLALAMART = 61;

  private static final int LAYOUT_FRAGMENTLALAMARTSET = 62;

  private static final int LAYOUT_FRAGMENTMOBILENUMBERVERIFICATION = 63;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCONTAINER = 64;

  private static final int LAYOUT_FRAGMENTORDERCONTENT = 65;

  private static final int LAYOUT_FRAGMENTORDERS = 66;

  private static final int LAYOUT_FRAGMENTPASSWORDVERIFICATION = 67;

  private static final int LAYOUT_FRAGMENTRESTAUSET = 68;

  private static final int LAYOUT_FRAGMENTSEARCH = 69;

  private static final int LAYOUT_FRAGMENTSEARCHALL = 70;

  private static final int LAYOUT_FRAGMENTSEARCHITEMLALAMART = 71;

  private static final int LAYOUT_FRAGMENTSEARCHLALAMART = 72;

  private static final int LAYOUT_FRAGMENTSIGNUP = 73;

  private static final int LAYOUT_FRAGMENTSIGNUPVERIFICATIONCODE = 74;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 75;

  /**
   * The resource name starts with a doubled i, and this constant, the tag literal and the binding
   * class all carry that spelling. Renaming only one of them would break the link between the
   * resource id, the tag check and the class constructed.
   */
  private static final int LAYOUT_IITEMEATVENDORSEXPANDED = 76;

  private static final int LAYOUT_ITEMCARTITEM = 77;

  private static final int LAYOUT_ITEMCARTPAYMENT = 78;

  private static final int LAYOUT_ITEMCASHLESSACCOUNTS = 79;

  private static final int LAYOUT_ITEMCOUPONS = 80;

  private static final int LAYOUT_ITEMDELIVERYADDRESSSELECT = 81;

  private static final int LAYOUT_ITEMEATFEATURED = 82;

  private static final int LAYOUT_ITEMEATFEATUREDCONTAINER = 83;

  private static final int LAYOUT_ITEMEATPROMOGROUPS = 84;

  private static final int LAYOUT_ITEMEATVENDORS = 85;

  private static final int LAYOUT_ITEMGCTRANSACTIONHISTORY = 86;

  private static final int LAYOUT_ITEMGIFTCARDSUCCESS = 87;

  private static final int LAYOUT_ITEMGOOGLEPLACES = 88;

  private static final int LAYOUT_ITEMLALAMARTCHOICES = 89;

  private static final int LAYOUT_ITEMLALAMARTOPTIONS = 90;

  private static final int LAYOUT_ITEMLALAMARTVENDORS = 91;

  private static final int LAYOUT_ITEMLALAMARTVENDORSITEM = 92;

  private static final int LAYOUT_ITEMNOTIFICATION = 93;

  private static final int LAYOUT_ITEMORDER = 94;

  private static final int LAYOUT_ITEMORDERCARTITEM = 95;

  private static final int LAYOUT_ITEMPAYMENTMETHODOPTIONS = 96;

  private static final int LAYOUT_ITEMRECENTSEARCH = 97;

  private static final int LAYOUT_ITEMRESTAUCHOICES = 98;

  private static final int LAYOUT_ITEMRESTAUMENUITEM = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, so this id is served by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMRESTAUOPTIONS = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSEARCHALLVENDOR = 101;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 102;

  private static final int LAYOUT_ITEMSEARCHCATEGORYLINEAR = 103;

  private static final int LAYOUT_ITEMSEARCHLALAMARTVENDOR = 104;

  private static final int LAYOUT_ITEMSHAREAPPLIST = 105;

  private static final int LAYOUT_ITEMVENDORPROMO = 106;

  private static final int LAYOUT_ITEMWDTRANSACTIONHISTORY = 107;

  private static final int LAYOUT_ITEMWDTRANSACTIONMONTHHISTORY = 108;

  private static final int LAYOUT_ITEMWDTRANSACTIONYEARHISTORY = 109;

  private static final int LAYOUT_ITEMWTDENOMINATION = 110;

  private static final int LAYOUT_ITEMWTPAYMENTMETHOD = 111;

  private static final int LAYOUT_LAYOUTCATEGORYSEARCH = 112;

  private static final int LAYOUT_LAYOUTEGIFTCARD = 113;

  private static final int LAYOUT_LAYOUTERRORSNACKBAR = 114;

  private static final int LAYOUT_LAYOUTGIFTCARDPURCHASE = 115;

  private static final int LAYOUT_LAYOUTGIFTCARDPURCHASEHISTORY = 116;

  private static final int LAYOUT_LAYOUTITEMORDERPLACEHOLDER = 117;

  private static final int LAYOUT_LAYOUTMOBILENUMBERVERIFICATION = 118;

  private static final int LAYOUT_LAYOUTMYWALLET = 119;

  private static final int LAYOUT_LAYOUTNEWACCOUNT = 120;

  private static final int LAYOUT_LAYOUTPASSWORDVERIFICATION = 121;

  private static final int LAYOUT_LAYOUTSHEETMAIN = 122;

  private static final int LAYOUT_LAYOUTSIGNUPSUCCESS = 123;

  private static final int LAYOUT_LAYOUTSIGNUPVERIFICATIONCODE = 124;

  private static final int LAYOUT_LAYOUTWALLETDASHBOARDSPOTLIGHT = 125;

  private static final int LAYOUT_LAYOUTWALLETLOADING = 126;

  private static final int LAYOUT_LAYOUTWALLETSUCCESS = 127;

  private static final int LAYOUT_LAYOUTWALLETTOPPING = 128;

  private static final int LAYOUT_LAYOUTWALLETTOPUP = 129;

  private static final int LAYOUT_RATINGTYPEFRAGMENT = 130;

  private static final int LAYOUT_RATINGSACTIVITY = 131;

  private static final int LAYOUT_RATINGSOPTIONSLISTITEM = 132;

  private static final int LAYOUT_SHEETEGC = 133;

  private static final int LAYOUT_SHEETLALAMARTITEMDETAILS = 134;

  private static final int LAYOUT_SHEETPAYMENTGATEWAY = 135;

  private static final int LAYOUT_SHEETRESTAUITEMDETAILS = 136;

  /**
   * Highest internal id: (137 - 1) / 50 = 2. The dispatch switch in getDataBinder stops at group
   * 2, so any id of 151 or more would compute group 3, match no case there, and return null
   * instead of a binding.
   */
  private static final int LAYOUT_SHEETWT = 137;

  /**
   * Keys are R.layout resource ids and values are the dense internal ids above. 137 is only the
   * starting capacity, and the array grows if more entries are put. A resource id that was never
   * put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once while the class initializes, before any method can read the table. Each put pairs
    // a layout's resource id with the internal id whose case builds its binding class; pairing a
    // layout with the wrong constant would make the tag check of another layout run and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_above_minimum_validation, LAYOUT_ACTIVITYABOVEMINIMUMVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment_method, LAYOUT_ACTIVITYADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_login, LAYOUT_ACTIVITYBASELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_payment, LAYOUT_ACTIVITYCARTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashless_account_info, LAYOUT_ACTIVITYCASHLESSACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_details, LAYOUT_ACTIVITYCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wallet_transaction_gateway, LAYOUT_ACTIVITYCREATEWALLETTRANSACTIONGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address, LAYOUT_ACTIVITYDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_info, LAYOUT_ACTIVITYDELIVERYADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_map, LAYOUT_ACTIVITYDELIVERYADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_select, LAYOUT_ACTIVITYDELIVERYADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_notes, LAYOUT_ACTIVITYDELIVERYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_location, LAYOUT_ACTIVITYDRIVERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eat_promo, LAYOUT_ACTIVITYEATPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card_info, LAYOUT_ACTIVITYGIFTCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card_success, LAYOUT_ACTIVITYGIFTCARDSUCCESS);
    // Here giftcard is written as one word, unlike activity_gift_card_info and
    // activity_gift_card_success above. The R.layout field, the constant and the tag literal each
    // keep the spelling of their own layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_dashboard, LAYOUT_ACTIVITYGIFTCARDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lalamart_vendor_details, LAYOUT_ACTIVITYLALAMARTVENDORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    // activity_log_in (27) and activity_log_in_init (28) are separate layouts. Each has its own
    // entry, its own internal id and its own tag literal, so a view tagged for one is rejected by
    // the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in_init, LAYOUT_ACTIVITYLOGININIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_state, LAYOUT_ACTIVITYORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracking, LAYOUT_ACTIVITYORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_gateway, LAYOUT_ACTIVITYPAYMENTGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_details, LAYOUT_ACTIVITYPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restau_details, LAYOUT_ACTIVITYRESTAUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_cashless_accounts, LAYOUT_ACTIVITYSAVEDCASHLESSACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_all, LAYOUT_ACTIVITYSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dashboard, LAYOUT_ACTIVITYSEARCHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_referral, LAYOUT_ACTIVITYSOCIALREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest_restau, LAYOUT_ACTIVITYSUGGESTRESTAU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_privacy, LAYOUT_ACTIVITYTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    // Value 50, the last put whose id lands in group 0. Later puts carry ids from 51 on, which the
    // dispatch routes to the second and third switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_promos, LAYOUT_ACTIVITYVENDORPROMOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_supported_merchants, LAYOUT_ACTIVITYVIEWSUPPORTEDMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_creation, LAYOUT_ACTIVITYWALLETCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_dashboard, LAYOUT_ACTIVITYWALLETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_a_note, LAYOUT_DIALOGADDANOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_method, LAYOUT_DIALOGPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eat, LAYOUT_FRAGMENTEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eat_editors_choice, LAYOUT_FRAGMENTEATEDITORSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_vendors, LAYOUT_FRAGMENTFEATUREDVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lalamart, LAYOUT_FRAGMENTLALAMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lalamart_set, LAYOUT_FRAGMENTLALAMARTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number_verification, LAYOUT_FRAGMENTMOBILENUMBERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_container, LAYOUT_FRAGMENTNOTIFICATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_content, LAYOUT_FRAGMENTORDERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_verification, LAYOUT_FRAGMENTPASSWORDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restau_set, LAYOUT_FRAGMENTRESTAUSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_all, LAYOUT_FRAGMENTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_item_lalamart, LAYOUT_FRAGMENTSEARCHITEMLALAMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_lalamart, LAYOUT_FRAGMENTSEARCHLALAMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_verification_code, LAYOUT_FRAGMENTSIGNUPVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    // The doubled i stays as written, matching the R.layout field and the tag literal
    // "layout/iitem_eat_vendors_expanded_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iitem_eat_vendors_expanded, LAYOUT_IITEMEATVENDORSEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_item, LAYOUT_ITEMCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_payment, LAYOUT_ITEMCARTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashless_accounts, LAYOUT_ITEMCASHLESSACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address_select, LAYOUT_ITEMDELIVERYADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eat_featured, LAYOUT_ITEMEATFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eat_featured_container, LAYOUT_ITEMEATFEATUREDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eat_promo_groups, LAYOUT_ITEMEATPROMOGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eat_vendors, LAYOUT_ITEMEATVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gc_transaction_history, LAYOUT_ITEMGCTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_success, LAYOUT_ITEMGIFTCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_google_places, LAYOUT_ITEMGOOGLEPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lalamart_choices, LAYOUT_ITEMLALAMARTCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lalamart_options, LAYOUT_ITEMLALAMARTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lalamart_vendors, LAYOUT_ITEMLALAMARTVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lalamart_vendors_item, LAYOUT_ITEMLALAMARTVENDORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cart_item, LAYOUT_ITEMORDERCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_options, LAYOUT_ITEMPAYMENTMETHODOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restau_choices, LAYOUT_ITEMRESTAUCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restau_menu_item, LAYOUT_ITEMRESTAUMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restau_options, LAYOUT_ITEMRESTAUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_all_vendor, LAYOUT_ITEMSEARCHALLVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_category_linear, LAYOUT_ITEMSEARCHCATEGORYLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_lalamart_vendor, LAYOUT_ITEMSEARCHLALAMARTVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_app_list, LAYOUT_ITEMSHAREAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_promo, LAYOUT_ITEMVENDORPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_transaction_history, LAYOUT_ITEMWDTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_transaction_month_history, LAYOUT_ITEMWDTRANSACTIONMONTHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wd_transaction_year_history, LAYOUT_ITEMWDTRANSACTIONYEARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wt_denomination, LAYOUT_ITEMWTDENOMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wt_payment_method, LAYOUT_ITEMWTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_search, LAYOUT_LAYOUTCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_egift_card, LAYOUT_LAYOUTEGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_snackbar, LAYOUT_LAYOUTERRORSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_card_purchase, LAYOUT_LAYOUTGIFTCARDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_card_purchase_history, LAYOUT_LAYOUTGIFTCARDPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_order_placeholder, LAYOUT_LAYOUTITEMORDERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mobile_number_verification, LAYOUT_LAYOUTMOBILENUMBERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_wallet, LAYOUT_LAYOUTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_account, LAYOUT_LAYOUTNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_verification, LAYOUT_LAYOUTPASSWORDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sheet_main, LAYOUT_LAYOUTSHEETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_success, LAYOUT_LAYOUTSIGNUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_verification_code, LAYOUT_LAYOUTSIGNUPVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_dashboard_spotlight, LAYOUT_LAYOUTWALLETDASHBOARDSPOTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_loading, LAYOUT_LAYOUTWALLETLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_success, LAYOUT_LAYOUTWALLETSUCCESS);
    // wallet_topping (128) and wallet_topup (129) are distinct layouts with distinct ids and
    // distinct binding classes. The order of the two puts does not matter, because the keys
    // differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_topping, LAYOUT_LAYOUTWALLETTOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_topup, LAYOUT_LAYOUTWALLETTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_type_fragment, LAYOUT_RATINGTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratings_activity, LAYOUT_RATINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratings_options_list_item, LAYOUT_RATINGSOPTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_egc, LAYOUT_SHEETEGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_lalamart_item_details, LAYOUT_SHEETLALAMARTITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_payment_gateway, LAYOUT_SHEETPAYMENTGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_restau_item_details, LAYOUT_SHEETRESTAUITEMDETAILS);
    // Final entry, internal id 137. After this block the table holds one pair for each constant
    // declared above, so every id from 1 to 137 can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_wt, LAYOUT_SHEETWT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the
   * literal for its own layout. On a match it constructs that layout's binding class from the
   * given component and view. Any other tag throws IllegalArgumentException naming the expected
   * layout and the tag received. The tag is never null here, because getDataBinder throws before
   * calling this method when the view has no tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder passes only ids 1 to 50 to this method. The return null after the switch is
    // reached only for an id with no case below.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOVEMINIMUMVALIDATION: {
        // The literal is the receiver of equals, so the tag can be any Object without a cast. A
        // non-String tag, or a String for a different layout such as "layout/activity_coupon_0",
        // compares unequal and leads to the throw below rather than to a wrong binding.
        if ("layout/activity_above_minimum_validation_0".equals(tag)) {
          return new ActivityAboveMinimumValidationBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // actually attached to the view. Because this throw sits inside the case block, the case
        // never falls through into the next layout's check.
        throw new IllegalArgumentException("The tag for activity_above_minimum_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPAYMENTMETHOD: {
        if ("layout/activity_add_payment_method_0".equals(tag)) {
          return new ActivityAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASELOGIN: {
        if ("layout/activity_base_login_0".equals(tag)) {
          return new ActivityBaseLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTPAYMENT: {
        if ("layout/activity_cart_payment_0".equals(tag)) {
          return new ActivityCartPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHLESSACCOUNTINFO: {
        if ("layout/activity_cashless_account_info_0".equals(tag)) {
          return new ActivityCashlessAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashless_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
        if ("layout/activity_category_detail_0".equals(tag)) {
          return new ActivityCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYLIST: {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new ActivityCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAILS: {
        if ("layout/activity_coupon_details_0".equals(tag)) {
          return new ActivityCouponDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEWALLETTRANSACTIONGATEWAY: {
        if ("layout/activity_create_wallet_transaction_gateway_0".equals(tag)) {
          return new ActivityCreateWalletTransactionGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_wallet_transaction_gateway is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYADDRESS: {
        if ("layout/activity_delivery_address_0".equals(tag)) {
          return new ActivityDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYADDRESSINFO: {
        if ("layout/activity_delivery_address_info_0".equals(tag)) {
          return new ActivityDeliveryAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYADDRESSMAP: {
        if ("layout/activity_delivery_address_map_0".equals(tag)) {
          return new ActivityDeliveryAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYADDRESSSELECT: {
        if ("layout/activity_delivery_address_select_0".equals(tag)) {
          return new ActivityDeliveryAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYNOTES: {
        if ("layout/activity_delivery_notes_0".equals(tag)) {
          return new ActivityDeliveryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLOCATION: {
        if ("layout/activity_driver_location_0".equals(tag)) {
          return new ActivityDriverLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEATPROMO: {
        if ("layout/activity_eat_promo_0".equals(tag)) {
          return new ActivityEatPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eat_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARDINFO: {
        if ("layout/activity_gift_card_info_0".equals(tag)) {
          return new ActivityGiftCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARDSUCCESS: {
        if ("layout/activity_gift_card_success_0".equals(tag)) {
          return new ActivityGiftCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARDDASHBOARD: {
        if ("layout/activity_giftcard_dashboard_0".equals(tag)) {
          return new ActivityGiftcardDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLALAMARTVENDORDETAILS: {
        if ("layout/activity_lalamart_vendor_details_0".equals(tag)) {
          return new ActivityLalamartVendorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lalamart_vendor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDING: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new ActivityLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      // Internal id 27. The literal keeps the underscores of the resource name; the constant name
      // drops them.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_log_in_0".equals(tag)) {
          return new ActivityLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININIT: {
        if ("layout/activity_log_in_init_0".equals(tag)) {
          return new ActivityLogInInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_in_init is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
        if ("layout/activity_mobile_verification_0".equals(tag)) {
          return new ActivityMobileVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPLACED: {
        if ("layout/activity_order_placed_0".equals(tag)) {
          return new ActivityOrderPlacedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSTATE: {
        if ("layout/activity_order_state_0".equals(tag)) {
          return new ActivityOrderStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTRACKING: {
        if ("layout/activity_order_tracking_0".equals(tag)) {
          return new ActivityOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTGATEWAY: {
        if ("layout/activity_payment_gateway_0".equals(tag)) {
          return new ActivityPaymentGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_gateway is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEDETAILS: {
        if ("layout/activity_profile_details_0".equals(tag)) {
          return new ActivityProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATING: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new ActivityRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTAUDETAILS: {
        if ("layout/activity_restau_details_0".equals(tag)) {
          return new ActivityRestauDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restau_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDCASHLESSACCOUNTS: {
        if ("layout/activity_saved_cashless_accounts_0".equals(tag)) {
          return new ActivitySavedCashlessAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_cashless_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHALL: {
        if ("layout/activity_search_all_0".equals(tag)) {
          return new ActivitySearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDASHBOARD: {
        if ("layout/activity_search_dashboard_0".equals(tag)) {
          return new ActivitySearchDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // The activity layout spells sign_up with an underscore, while fragment_signup in the second
      // group does not. The two literals are different strings, so each layout accepts only its
      // own tag.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALREFERRAL: {
        if ("layout/activity_social_referral_0".equals(tag)) {
          return new ActivitySocialReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTRESTAU: {
        if ("layout/activity_suggest_restau_0".equals(tag)) {
          return new ActivitySuggestRestauBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_restau is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSPRIVACY: {
        if ("layout/activity_terms_privacy_0".equals(tag)) {
          return new ActivityTermsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONE: {
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDORPROMOS: {
        if ("layout/activity_vendor_promos_0".equals(tag)) {
          // Case for id 50, the last one in this method. The next id, 51, belongs to
          // internalGetViewDataBinding1.
          return new ActivityVendorPromosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_promos is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. With the current numbering, getDataBinder
    // sends this method only ids 1 to 50, and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. It follows the same pattern as the first group:
   * an exact tag match constructs the binding, and any other non-null tag throws
   * IllegalArgumentException with the expected layout name and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder picks this method when (internalId - 1) / 50 equals 1, which holds for every
    // id from 51 through 100.
    switch(internalId) {
      // Id 51, the first of this block; (51 - 1) / 50 = 1 is why it is handled here and not in the
      // first method.
      case  LAYOUT_ACTIVITYVIEWSUPPORTEDMERCHANTS: {
        if ("layout/activity_view_supported_merchants_0".equals(tag)) {
          return new ActivityViewSupportedMerchantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_supported_merchants is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETCREATION: {
        if ("layout/activity_wallet_creation_0".equals(tag)) {
          return new ActivityWalletCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETDASHBOARD: {
        if ("layout/activity_wallet_dashboard_0".equals(tag)) {
          return new ActivityWalletDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_dashboard is invalid. Received: " + tag);
      }
      // The dialog layouts are built through the same mapper as activity and fragment layouts. The
      // only requirement is that the inflated root view carries the "layout/dialog_add_a_note_0"
      // tag.
      case  LAYOUT_DIALOGADDANOTE: {
        if ("layout/dialog_add_a_note_0".equals(tag)) {
          return new DialogAddANoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_a_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTMETHOD: {
        if ("layout/dialog_payment_method_0".equals(tag)) {
          return new DialogPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEAT: {
        if ("layout/fragment_eat_0".equals(tag)) {
          return new FragmentEatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEATEDITORSCHOICE: {
        if ("layout/fragment_eat_editors_choice_0".equals(tag)) {
          return new FragmentEatEditorsChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eat_editors_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATUREDVENDORS: {
        if ("layout/fragment_featured_vendors_0".equals(tag)) {
          return new FragmentFeaturedVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_vendors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLALAMART: {
        if ("layout/fragment_lalamart_0".equals(tag)) {
          return new FragmentLalamartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lalamart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLALAMARTSET: {
        if ("layout/fragment_lalamart_set_0".equals(tag)) {
          return new FragmentLalamartSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lalamart_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILENUMBERVERIFICATION: {
        if ("layout/fragment_mobile_number_verification_0".equals(tag)) {
          return new FragmentMobileNumberVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_number_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONCONTAINER: {
        if ("layout/fragment_notification_container_0".equals(tag)) {
          return new FragmentNotificationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCONTENT: {
        if ("layout/fragment_order_content_0".equals(tag)) {
          return new FragmentOrderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDVERIFICATION: {
        if ("layout/fragment_password_verification_0".equals(tag)) {
          return new FragmentPasswordVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAUSET: {
        if ("layout/fragment_restau_set_0".equals(tag)) {
          return new FragmentRestauSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restau_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHALL: {
        if ("layout/fragment_search_all_0".equals(tag)) {
          return new FragmentSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHITEMLALAMART: {
        if ("layout/fragment_search_item_lalamart_0".equals(tag)) {
          return new FragmentSearchItemLalamartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_item_lalamart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLALAMART: {
        if ("layout/fragment_search_lalamart_0".equals(tag)) {
          return new FragmentSearchLalamartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_lalamart is invalid. Received: " + tag);
      }
      // The fragment layout spells signup without an underscore, unlike activity_sign_up. A view
      // inflated from one cannot pass the other's check.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPVERIFICATIONCODE: {
        if ("layout/fragment_signup_verification_code_0".equals(tag)) {
          return new FragmentSignupVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Id 76. The tag literal keeps the doubled i of the resource name, so a view tagged
      // "layout/item_eat_vendors_0" is rejected here and passes only case 85.
      case  LAYOUT_IITEMEATVENDORSEXPANDED: {
        if ("layout/iitem_eat_vendors_expanded_0".equals(tag)) {
          return new IitemEatVendorsExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iitem_eat_vendors_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTITEM: {
        if ("layout/item_cart_item_0".equals(tag)) {
          return new ItemCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTPAYMENT: {
        if ("layout/item_cart_payment_0".equals(tag)) {
          return new ItemCartPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHLESSACCOUNTS: {
        if ("layout/item_cashless_accounts_0".equals(tag)) {
          return new ItemCashlessAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashless_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONS: {
        if ("layout/item_coupons_0".equals(tag)) {
          return new ItemCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYADDRESSSELECT: {
        if ("layout/item_delivery_address_select_0".equals(tag)) {
          return new ItemDeliveryAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEATFEATURED: {
        if ("layout/item_eat_featured_0".equals(tag)) {
          return new ItemEatFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eat_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEATFEATUREDCONTAINER: {
        if ("layout/item_eat_featured_container_0".equals(tag)) {
          return new ItemEatFeaturedContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eat_featured_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEATPROMOGROUPS: {
        if ("layout/item_eat_promo_groups_0".equals(tag)) {
          return new ItemEatPromoGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eat_promo_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEATVENDORS: {
        if ("layout/item_eat_vendors_0".equals(tag)) {
          return new ItemEatVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eat_vendors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGCTRANSACTIONHISTORY: {
        if ("layout/item_gc_transaction_history_0".equals(tag)) {
          return new ItemGcTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gc_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCARDSUCCESS: {
        if ("layout/item_gift_card_success_0".equals(tag)) {
          return new ItemGiftCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOOGLEPLACES: {
        if ("layout/item_google_places_0".equals(tag)) {
          return new ItemGooglePlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_google_places is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLALAMARTCHOICES: {
        if ("layout/item_lalamart_choices_0".equals(tag)) {
          return new ItemLalamartChoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lalamart_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLALAMARTOPTIONS: {
        if ("layout/item_lalamart_options_0".equals(tag)) {
          return new ItemLalamartOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lalamart_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLALAMARTVENDORS: {
        if ("layout/item_lalamart_vendors_0".equals(tag)) {
          return new ItemLalamartVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lalamart_vendors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLALAMARTVENDORSITEM: {
        if ("layout/item_lalamart_vendors_item_0".equals(tag)) {
          return new ItemLalamartVendorsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lalamart_vendors_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // item_order (94) and item_order_cart_item (95) are separate layouts. equals needs the whole
      // string to match, so one tag being a prefix of the other never produces a match.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCARTITEM: {
        if ("layout/item_order_cart_item_0".equals(tag)) {
          return new ItemOrderCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODOPTIONS: {
        if ("layout/item_payment_method_options_0".equals(tag)) {
          return new ItemPaymentMethodOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSEARCH: {
        if ("layout/item_recent_search_0".equals(tag)) {
          return new ItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAUCHOICES: {
        if ("layout/item_restau_choices_0".equals(tag)) {
          return new ItemRestauChoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restau_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAUMENUITEM: {
        if ("layout/item_restau_menu_item_0".equals(tag)) {
          return new ItemRestauMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restau_menu_item is invalid. Received: " + tag);
      }
      // Id 100, the last case in this method; id 101 begins the third group.
      case  LAYOUT_ITEMRESTAUOPTIONS: {
        if ("layout/item_restau_options_0".equals(tag)) {
          return new ItemRestauOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restau_options is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above. Ids 51 to 100 each have one, and getDataBinder
    // passes no other ids here.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 137, the shorter final block of 37 layouts. Its
   * cases follow the same tag check and exception as the other two group methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Selected when (internalId - 1) / 50 equals 2, which covers ids 101 to 150. Only 101 to 137
    // are assigned, so no id above 137 comes from the lookup table.
    switch(internalId) {
      // Id 101; (101 - 1) / 50 = 2 is the first value that reaches this method.
      case  LAYOUT_ITEMSEARCHALLVENDOR: {
        if ("layout/item_search_all_vendor_0".equals(tag)) {
          return new ItemSearchAllVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCATEGORY: {
        if ("layout/item_search_category_0".equals(tag)) {
          return new ItemSearchCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCATEGORYLINEAR: {
        if ("layout/item_search_category_linear_0".equals(tag)) {
          return new ItemSearchCategoryLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_category_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHLALAMARTVENDOR: {
        if ("layout/item_search_lalamart_vendor_0".equals(tag)) {
          return new ItemSearchLalamartVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lalamart_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREAPPLIST: {
        if ("layout/item_share_app_list_0".equals(tag)) {
          return new ItemShareAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORPROMO: {
        if ("layout/item_vendor_promo_0".equals(tag)) {
          return new ItemVendorPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWDTRANSACTIONHISTORY: {
        if ("layout/item_wd_transaction_history_0".equals(tag)) {
          return new ItemWdTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wd_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWDTRANSACTIONMONTHHISTORY: {
        if ("layout/item_wd_transaction_month_history_0".equals(tag)) {
          return new ItemWdTransactionMonthHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wd_transaction_month_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWDTRANSACTIONYEARHISTORY: {
        if ("layout/item_wd_transaction_year_history_0".equals(tag)) {
          return new ItemWdTransactionYearHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wd_transaction_year_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWTDENOMINATION: {
        if ("layout/item_wt_denomination_0".equals(tag)) {
          return new ItemWtDenominationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wt_denomination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWTPAYMENTMETHOD: {
        if ("layout/item_wt_payment_method_0".equals(tag)) {
          return new ItemWtPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wt_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYSEARCH: {
        if ("layout/layout_category_search_0".equals(tag)) {
          return new LayoutCategorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEGIFTCARD: {
        if ("layout/layout_egift_card_0".equals(tag)) {
          return new LayoutEgiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_egift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORSNACKBAR: {
        if ("layout/layout_error_snackbar_0".equals(tag)) {
          return new LayoutErrorSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDPURCHASE: {
        if ("layout/layout_gift_card_purchase_0".equals(tag)) {
          return new LayoutGiftCardPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTCARDPURCHASEHISTORY: {
        if ("layout/layout_gift_card_purchase_history_0".equals(tag)) {
          return new LayoutGiftCardPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMORDERPLACEHOLDER: {
        if ("layout/layout_item_order_placeholder_0".equals(tag)) {
          return new LayoutItemOrderPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_order_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOBILENUMBERVERIFICATION: {
        if ("layout/layout_mobile_number_verification_0".equals(tag)) {
          return new LayoutMobileNumberVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_number_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYWALLET: {
        if ("layout/layout_my_wallet_0".equals(tag)) {
          return new LayoutMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWACCOUNT: {
        if ("layout/layout_new_account_0".equals(tag)) {
          return new LayoutNewAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSWORDVERIFICATION: {
        if ("layout/layout_password_verification_0".equals(tag)) {
          return new LayoutPasswordVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHEETMAIN: {
        if ("layout/layout_sheet_main_0".equals(tag)) {
          return new LayoutSheetMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUPSUCCESS: {
        if ("layout/layout_signup_success_0".equals(tag)) {
          return new LayoutSignupSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUPVERIFICATIONCODE: {
        if ("layout/layout_signup_verification_code_0".equals(tag)) {
          return new LayoutSignupVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETDASHBOARDSPOTLIGHT: {
        if ("layout/layout_wallet_dashboard_spotlight_0".equals(tag)) {
          return new LayoutWalletDashboardSpotlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_dashboard_spotlight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETLOADING: {
        if ("layout/layout_wallet_loading_0".equals(tag)) {
          return new LayoutWalletLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETSUCCESS: {
        if ("layout/layout_wallet_success_0".equals(tag)) {
          return new LayoutWalletSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_success is invalid. Received: " + tag);
      }
      // Internal id 128. The topping and topup layouts compare against different literals, so a
      // view inflated from one layout and bound through the other's resource id throws instead of
      // constructing the wrong binding class.
      case  LAYOUT_LAYOUTWALLETTOPPING: {
        if ("layout/layout_wallet_topping_0".equals(tag)) {
          return new LayoutWalletToppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_topping is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETTOPUP: {
        if ("layout/layout_wallet_topup_0".equals(tag)) {
          return new LayoutWalletTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_topup is invalid. Received: " + tag);
      }
      // The rating layouts put the word "fragment" or "activity" at the end of the name rather
      // than the start, which is why they sort after the layout_ entries and receive ids 130 to
      // 132.
      case  LAYOUT_RATINGTYPEFRAGMENT: {
        if ("layout/rating_type_fragment_0".equals(tag)) {
          return new RatingTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_type_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGSACTIVITY: {
        if ("layout/ratings_activity_0".equals(tag)) {
          return new RatingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ratings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGSOPTIONSLISTITEM: {
        if ("layout/ratings_options_list_item_0".equals(tag)) {
          return new RatingsOptionsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ratings_options_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETEGC: {
        if ("layout/sheet_egc_0".equals(tag)) {
          return new SheetEgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_egc is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETLALAMARTITEMDETAILS: {
        if ("layout/sheet_lalamart_item_details_0".equals(tag)) {
          return new SheetLalamartItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_lalamart_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPAYMENTGATEWAY: {
        if ("layout/sheet_payment_gateway_0".equals(tag)) {
          return new SheetPaymentGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_payment_gateway is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETRESTAUITEMDETAILS: {
        if ("layout/sheet_restau_item_details_0".equals(tag)) {
          return new SheetRestauItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_restau_item_details is invalid. Received: " + tag);
      }
      // Id 137, the highest internal id and the last case of the last group.
      case  LAYOUT_SHEETWT: {
        if ("layout/sheet_wt_0".equals(tag)) {
          return new SheetWtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_wt is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. Given the numbering, an id in 101 to 137
    // always has a case here.
    return null;
  }

  /**
   * Creates the binding for a layout inflated with a single root view. Trace for
   * R.layout.item_order: the table gives 94, (94 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, the tag must equal "layout/item_order_0", and
   * ItemOrderBindingImpl is returned. Layout ids not in the table return null, a view without a
   * tag throws RuntimeException, and a tag for the wrong layout throws IllegalArgumentException
   * from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutId;
    // SparseIntArray.get gives 0 when layoutId was never put, for example a layout from another
    // module. That 0 fails the test below, so control goes straight to the final return null
    // without reading the view.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Only ids above 0 are real entries, because the constants start at 1. A missing layout
    // therefore skips the tag read and the dispatch.
    if (internalId > 0) {
      // let's make sure view is relevant
      Object tag = view.getTag();
      // Rejecting a null tag here lets the group methods assume a non-null tag. If view itself is
      // null, the getTag call above throws NullPointerException before this test.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the dense ids into blocks of fifty: 1–50 give 0, 51–100 give 1,
      // and 101–137 give 2. For example internalId 50 gives 49 / 50 = 0, while 51 gives 50 / 50 =
      // 1. Keeping each method to about fifty cases bounds the size of each switch.
      int group = (internalId - 1) / 50;
      // There is no default branch. A group value other than 0, 1 or 2 leaves the switch and
      // reaches the null return below.
      switch(group) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Null tells the caller that this mapper builds nothing for layoutId. The same value comes
    // back for an unknown layout and for a group with no branch.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It never builds a binding. For a known
   * layout it only confirms that the first view has a tag, and for unknown layouts or empty input
   * it returns null straight away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return for a null or empty array comes before views[0] is read, so the tag read
    // below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same translation as in the single-view method: an unknown layoutId becomes 0 and skips the
    // tag check.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId > 0) {
      // let's check the first view for the tag
      Object tag = views[0].getTag();
      // Only the first view's tag is examined. A null tag on it throws RuntimeException with the
      // same message as the single-view path, while tags on later views are not read.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this variant always receive null
    // from this mapper.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a root-view tag string into its R.layout id. Trace:
   * "layout/sheet_wt_0" gives R.layout.sheet_wt, which getDataBinder turns into internal id 137
   * and group 2. A null tag returns 0 before the map is touched, and an unknown string such as
   * "layout/item_order_1" also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is kept as Integer. Unboxing it
    // straight into an int would throw NullPointerException for any tag not in the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the "not found" answer for both a null tag and an unknown one. No real entry maps to 0
    // as long as R.layout ids are non-zero.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name using InnerBrLookup. For example 0 gives "_all"
   * and 120 gives "vm". SparseArray.get returns null for an id with no entry, such as 121 or -1,
   * and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult: a new list holding one fresh instance of the base
   * adapters mapper from androidx.databinding.library.baseAdapters. Each call builds a new list
   * and a new instance instead of sharing one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line. Adding another dependency only
    // grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate static nested class, so under Java class-initialization rules its table is built
   * the first time sKeys is read, which is the first call to convertBrIdToString, not when
   * DataBinderMapperImpl itself initializes.
   */
  private static class InnerBrLookup {
    /**
     * Starting capacity 121 covers ids 0 through 120, the number of puts below. The array grows if
     * entries are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Ids run from 0 to 120 with no gaps. After "_all", the names are in ascending
      // String.compareTo order, where uppercase letters sort before lowercase ones. That is why
      // "signUpNameValid" (97) comes before "signingUp" (98), and "signingUp" before "signingup"
      // (99).
      sKeys.put(0, "_all");
      sKeys.put(1, "addressSet");
      sKeys.put(2, "buildingStreetValid");
      sKeys.put(3, "cardTypeValid");
      sKeys.put(4, "cartActive");
      sKeys.put(5, "cartVM");
      sKeys.put(6, "cashlessVM");
      sKeys.put(7, "changePasswordCriteraMet");
      sKeys.put(8, "changePasswordVM");
      sKeys.put(9, "claimActive");
      sKeys.put(10, "codeValid");
      sKeys.put(11, "countValid");
      sKeys.put(12, "couponObservable");
      sKeys.put(13, "couponVM");
      sKeys.put(14, "couponsAvailable");
      sKeys.put(15, "cvv");
      sKeys.put(16, "cvvValid");
      sKeys.put(17, "dashboardObservable");
      sKeys.put(18, "dashboardVM");
      sKeys.put(19, "deliveringsize");
      sKeys.put(20, "deliveryAdapterVM");
      sKeys.put(21, "deliveryAddressActivityVM");
      sKeys.put(22, "deliveryAddressInfoObservable");
      sKeys.put(23, "deliveryAddressInfoVM");
      sKeys.put(24, "deliveryAddressMapActivityVM");
      sKeys.put(25, "deliveryAddressMapObservable");
      sKeys.put(26, "deliveryAddressObservable");
      sKeys.put(27, "deliveryAddressSelectAdapterVM");
      sKeys.put(28, "deliveryAddressSelectObservable");
      sKeys.put(29, "deliveryAddressSelectVM");
      sKeys.put(30, "deliveryTimeSelected");
      sKeys.put(31, "distanceSelected");
      sKeys.put(32, "eatActive");
      sKeys.put(33, "eatObservable");
      sKeys.put(34, "eatSuggestObservable");
      sKeys.put(35, "eatSuggestVM");
      sKeys.put(36, "eatVM");
      sKeys.put(37, "editMode");
      sKeys.put(38, "emailEmpty");
      sKeys.put(39, "emailValid");
      sKeys.put(40, "favoritesize");
      sKeys.put(41, "fbLogginIn");
      sKeys.put(42, "filled");
      sKeys.put(43, "fpMobileValid");
      sKeys.put(44, "houseNoValid");
      sKeys.put(45, "id");
      sKeys.put(46, "init");
      sKeys.put(47, "inputMode");
      sKeys.put(48, "lalamartVM");
      sKeys.put(49, "lalamartVendorDetailsAdapterVM");
      sKeys.put(50, "loading");
      sKeys.put(51, "locationMode");
      sKeys.put(52, "loggingIn");
      sKeys.put(53, "loginActivityVM");
      sKeys.put(54, "loginEnabled");
      sKeys.put(55, "loginInitActivityObservable");
      sKeys.put(56, "loginInitActivityVM");
      sKeys.put(57, "loginObservable");
      sKeys.put(58, "martActive");
      sKeys.put(59, "mobileValid");
      sKeys.put(60, "mobileVerificationCodeFilled");
      sKeys.put(61, "mobileVerificationObservable");
      sKeys.put(62, "mobileVerificationVM");
      sKeys.put(63, "name");
      sKeys.put(64, "nameEmpty");
      sKeys.put(65, "nameValid");
      sKeys.put(66, "nameValidError");
      sKeys.put(67, "newPCEmpty");
      sKeys.put(68, "newPCValid");
      sKeys.put(69, "newPEmpty");
      sKeys.put(70, "newPValid");
      sKeys.put(71, "notificationVM");
      sKeys.put(72, "number");
      sKeys.put(73, "numberValid");
      sKeys.put(74, "ob");
      // "ob", "obs" and "observable" are distinct keys with distinct ids (74, 75, 76). A shorter
      // prefix sorts first, so the three appear in that order.
      sKeys.put(75, "obs");
      sKeys.put(76, "observable");
      sKeys.put(77, "oldPEmpty");
      sKeys.put(78, "oldPValid");
      sKeys.put(79, "ordersActive");
      sKeys.put(80, "passwordValid");
      sKeys.put(81, "paymentVM");
      sKeys.put(82, "phoneEmpty");
      sKeys.put(83, "phoneValid");
      sKeys.put(84, "primary");
      sKeys.put(85, "profileActive");
      sKeys.put(86, "profileDetailsVM");
      sKeys.put(87, "redeemable");
      sKeys.put(88, "redeeming");
      sKeys.put(89, "refreshing");
      sKeys.put(90, "restauDetailsAdapterVM");
      sKeys.put(91, "restauValid");
      sKeys.put(92, "saving");
      sKeys.put(93, "searchActive");
      sKeys.put(94, "searchVM");
      sKeys.put(95, "selected");
      sKeys.put(96, "shareListVM");
      sKeys.put(97, "signUpNameValid");
      sKeys.put(98, "signingUp");
      // Case matters: "signingUp" (98) and "signingup" (99) are different names with different
      // ids, and convertBrIdToString returns whichever spelling belongs to the id it is given.
      sKeys.put(99, "signingup");
      sKeys.put(100, "signupActivityVM");
      sKeys.put(101, "signupEmailValid");
      sKeys.put(102, "signupObservable");
      sKeys.put(103, "signupPasswordValid");
      sKeys.put(104, "signupTermsValid");
      sKeys.put(105, "signupValid");
      sKeys.put(106, "termsValid");
      sKeys.put(107, "title");
      sKeys.put(108, "type");
      sKeys.put(109, "updateActivityVM");
      sKeys.put(110, "updatePhoneVM");
      sKeys.put(111, "updateUserObservable");
      sKeys.put(112, "valid");
      sKeys.put(113, "validAddress");
      sKeys.put(114, "validAddressDetails");
      sKeys.put(115, "validUntil");
      sKeys.put(116, "validValid");
      sKeys.put(117, "verified");
      sKeys.put(118, "verifying");
      sKeys.put(119, "viewModel");
      // Highest local id, 120. Any larger id has no entry and makes convertBrIdToString return
      // null.
      sKeys.put(120, "vm");
    }
  }

  /**
   * A static nested class like InnerBrLookup. Its map is filled on the first read of sKeys, which
   * happens on the first getLayoutId call with a non-null tag, since a null tag returns before the
   * map is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 137, one slot per layout. HashMap grows as needed, so the number only
     * affects sizing, not which keys can be stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Keys use the same "layout/<name>_0" literals that the switch cases compare against. A tag
      // that getLayoutId resolves therefore also passes the matching case in getDataBinder, once
      // the resource id has been looked up.
      sKeys.put("layout/activity_above_minimum_validation_0", R.layout.activity_above_minimum_validation);
      sKeys.put("layout/activity_add_payment_method_0", R.layout.activity_add_payment_method);
      sKeys.put("layout/activity_base_login_0", R.layout.activity_base_login);
      sKeys.put("layout/activity_cart_payment_0", R.layout.activity_cart_payment);
      sKeys.put("layout/activity_cashless_account_info_0", R.layout.activity_cashless_account_info);
      sKeys.put("layout/activity_category_detail_0", R.layout.activity_category_detail);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_details_0", R.layout.activity_coupon_details);
      sKeys.put("layout/activity_create_wallet_transaction_gateway_0", R.layout.activity_create_wallet_transaction_gateway);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_delivery_address_0", R.layout.activity_delivery_address);
      sKeys.put("layout/activity_delivery_address_info_0", R.layout.activity_delivery_address_info);
      sKeys.put("layout/activity_delivery_address_map_0", R.layout.activity_delivery_address_map);
      sKeys.put("layout/activity_delivery_address_select_0", R.layout.activity_delivery_address_select);
      sKeys.put("layout/activity_delivery_notes_0", R.layout.activity_delivery_notes);
      sKeys.put("layout/activity_driver_location_0", R.layout.activity_driver_location);
      sKeys.put("layout/activity_eat_promo_0", R.layout.activity_eat_promo);
      sKeys.put("layout/activity_force_update_0", R.layout.activity_force_update);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gift_card_info_0", R.layout.activity_gift_card_info);
      sKeys.put("layout/activity_gift_card_success_0", R.layout.activity_gift_card_success);
      sKeys.put("layout/activity_giftcard_dashboard_0", R.layout.activity_giftcard_dashboard);
      sKeys.put("layout/activity_lalamart_vendor_details_0", R.layout.activity_lalamart_vendor_details);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_log_in_0", R.layout.activity_log_in);
      sKeys.put("layout/activity_log_in_init_0", R.layout.activity_log_in_init);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mobile_verification_0", R.layout.activity_mobile_verification);
      sKeys.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      sKeys.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      sKeys.put("layout/activity_order_state_0", R.layout.activity_order_state);
      sKeys.put("layout/activity_order_tracking_0", R.layout.activity_order_tracking);
      sKeys.put("layout/activity_payment_gateway_0", R.layout.activity_payment_gateway);
      sKeys.put("layout/activity_profile_details_0", R.layout.activity_profile_details);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_restau_details_0", R.layout.activity_restau_details);
      sKeys.put("layout/activity_saved_cashless_accounts_0", R.layout.activity_saved_cashless_accounts);
      sKeys.put("layout/activity_search_all_0", R.layout.activity_search_all);
      sKeys.put("layout/activity_search_dashboard_0", R.layout.activity_search_dashboard);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_social_referral_0", R.layout.activity_social_referral);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_suggest_restau_0", R.layout.activity_suggest_restau);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_terms_privacy_0", R.layout.activity_terms_privacy);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_vendor_promos_0", R.layout.activity_vendor_promos);
      // First of the layouts whose internal id falls in the second dispatch group. This map has no
      // grouping of its own; its order only follows the layout names.
      sKeys.put("layout/activity_view_supported_merchants_0", R.layout.activity_view_supported_merchants);
      sKeys.put("layout/activity_wallet_creation_0", R.layout.activity_wallet_creation);
      sKeys.put("layout/activity_wallet_dashboard_0", R.layout.activity_wallet_dashboard);
      sKeys.put("layout/dialog_add_a_note_0", R.layout.dialog_add_a_note);
      sKeys.put("layout/dialog_payment_method_0", R.layout.dialog_payment_method);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_eat_0", R.layout.fragment_eat);
      sKeys.put("layout/fragment_eat_editors_choice_0", R.layout.fragment_eat_editors_choice);
      sKeys.put("layout/fragment_featured_vendors_0", R.layout.fragment_featured_vendors);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_lalamart_0", R.layout.fragment_lalamart);
      sKeys.put("layout/fragment_lalamart_set_0", R.layout.fragment_lalamart_set);
      sKeys.put("layout/fragment_mobile_number_verification_0", R.layout.fragment_mobile_number_verification);
      sKeys.put("layout/fragment_notification_container_0", R.layout.fragment_notification_container);
      sKeys.put("layout/fragment_order_content_0", R.layout.fragment_order_content);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_password_verification_0", R.layout.fragment_password_verification);
      sKeys.put("layout/fragment_restau_set_0", R.layout.fragment_restau_set);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_all_0", R.layout.fragment_search_all);
      sKeys.put("layout/fragment_search_item_lalamart_0", R.layout.fragment_search_item_lalamart);
      sKeys.put("layout/fragment_search_lalamart_0", R.layout.fragment_search_lalamart);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_signup_verification_code_0", R.layout.fragment_signup_verification_code);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      // The key keeps the doubled i of the resource name, so "layout/item_eat_vendors_0" resolves
      // to a different resource id.
      sKeys.put("layout/iitem_eat_vendors_expanded_0", R.layout.iitem_eat_vendors_expanded);
      sKeys.put("layout/item_cart_item_0", R.layout.item_cart_item);
      sKeys.put("layout/item_cart_payment_0", R.layout.item_cart_payment);
      sKeys.put("layout/item_cashless_accounts_0", R.layout.item_cashless_accounts);
      sKeys.put("layout/item_coupons_0", R.layout.item_coupons);
      sKeys.put("layout/item_delivery_address_select_0", R.layout.item_delivery_address_select);
      sKeys.put("layout/item_eat_featured_0", R.layout.item_eat_featured);
      sKeys.put("layout/item_eat_featured_container_0", R.layout.item_eat_featured_container);
      sKeys.put("layout/item_eat_promo_groups_0", R.layout.item_eat_promo_groups);
      sKeys.put("layout/item_eat_vendors_0", R.layout.item_eat_vendors);
      sKeys.put("layout/item_gc_transaction_history_0", R.layout.item_gc_transaction_history);
      sKeys.put("layout/item_gift_card_success_0", R.layout.item_gift_card_success);
      sKeys.put("layout/item_google_places_0", R.layout.item_google_places);
      sKeys.put("layout/item_lalamart_choices_0", R.layout.item_lalamart_choices);
      sKeys.put("layout/item_lalamart_options_0", R.layout.item_lalamart_options);
      sKeys.put("layout/item_lalamart_vendors_0", R.layout.item_lalamart_vendors);
      sKeys.put("layout/item_lalamart_vendors_item_0", R.layout.item_lalamart_vendors_item);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_cart_item_0", R.layout.item_order_cart_item);
      sKeys.put("layout/item_payment_method_options_0", R.layout.item_payment_method_options);
      sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
      sKeys.put("layout/item_restau_choices_0", R.layout.item_restau_choices);
      sKeys.put("layout/item_restau_menu_item_0", R.layout.item_restau_menu_item);
      sKeys.put("layout/item_restau_options_0", R.layout.item_restau_options);
      sKeys.put("layout/item_search_all_vendor_0", R.layout.item_search_all_vendor);
      sKeys.put("layout/item_search_category_0", R.layout.item_search_category);
      sKeys.put("layout/item_search_category_linear_0", R.layout.item_search_category_linear);
      sKeys.put("layout/item_search_lalamart_vendor_0", R.layout.item_search_lalamart_vendor);
      sKeys.put("layout/item_share_app_list_0", R.layout.item_share_app_list);
      sKeys.put("layout/item_vendor_promo_0", R.layout.item_vendor_promo);
      sKeys.put("layout/item_wd_transaction_history_0", R.layout.item_wd_transaction_history);
      sKeys.put("layout/item_wd_transaction_month_history_0", R.layout.item_wd_transaction_month_history);
      sKeys.put("layout/item_wd_transaction_year_history_0", R.layout.item_wd_transaction_year_history);
      sKeys.put("layout/item_wt_denomination_0", R.layout.item_wt_denomination);
      sKeys.put("layout/item_wt_payment_method_0", R.layout.item_wt_payment_method);
      sKeys.put("layout/layout_category_search_0", R.layout.layout_category_search);
      sKeys.put("layout/layout_egift_card_0", R.layout.layout_egift_card);
      sKeys.put("layout/layout_error_snackbar_0", R.layout.layout_error_snackbar);
      sKeys.put("layout/layout_gift_card_purchase_0", R.layout.layout_gift_card_purchase);
      sKeys.put("layout/layout_gift_card_purchase_history_0", R.layout.layout_gift_card_purchase_history);
      sKeys.put("layout/layout_item_order_placeholder_0", R.layout.layout_item_order_placeholder);
      sKeys.put("layout/layout_mobile_number_verification_0", R.layout.layout_mobile_number_verification);
      sKeys.put("layout/layout_my_wallet_0", R.layout.layout_my_wallet);
      sKeys.put("layout/layout_new_account_0", R.layout.layout_new_account);
      sKeys.put("layout/layout_password_verification_0", R.layout.layout_password_verification);
      sKeys.put("layout/layout_sheet_main_0", R.layout.layout_sheet_main);
      sKeys.put("layout/layout_signup_success_0", R.layout.layout_signup_success);
      sKeys.put("layout/layout_signup_verification_code_0", R.layout.layout_signup_verification_code);
      sKeys.put("layout/layout_wallet_dashboard_spotlight_0", R.layout.layout_wallet_dashboard_spotlight);
      sKeys.put("layout/layout_wallet_loading_0", R.layout.layout_wallet_loading);
      sKeys.put("layout/layout_wallet_success_0", R.layout.layout_wallet_success);
      // "layout/layout_wallet_topping_0" and "layout/layout_wallet_topup_0" are separate keys that
      // resolve to two different resource ids, mirroring the two separate cases in
      // internalGetViewDataBinding2.
      sKeys.put("layout/layout_wallet_topping_0", R.layout.layout_wallet_topping);
      sKeys.put("layout/layout_wallet_topup_0", R.layout.layout_wallet_topup);
      sKeys.put("layout/rating_type_fragment_0", R.layout.rating_type_fragment);
      sKeys.put("layout/ratings_activity_0", R.layout.ratings_activity);
      sKeys.put("layout/ratings_options_list_item_0", R.layout.ratings_options_list_item);
      sKeys.put("layout/sheet_egc_0", R.layout.sheet_egc);
      sKeys.put("layout/sheet_lalamart_item_details_0", R.layout.sheet_lalamart_item_details);
      sKeys.put("layout/sheet_payment_gateway_0", R.layout.sheet_payment_gateway);
      sKeys.put("layout/sheet_restau_item_details_0", R.layout.sheet_restau_item_details);
      // Last key, pairing "layout/sheet_wt_0" with R.layout.sheet_wt, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 137.
      sKeys.put("layout/sheet_wt_0", R.layout.sheet_wt);
    }
  }
}
