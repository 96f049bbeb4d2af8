/*
 * Play Store link prefixes, one web and one market scheme, each completed by appending an app's
 * package id.
 */
package dalvobex.app.com.dalvobex.model.utils

//region Package Store
const val URI_BROWSER_PLAY_STORE = "http://play.google.com/store/apps/details?id="
const val URI_APP_PLAY_STORE= "market://details?id="
const val PLAY_STORE_PACKAGE = "com.android.vending"
const val MARKET_PACKAGE = "com.google.market"
//endregion
