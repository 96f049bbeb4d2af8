/*
 * Turns a failed request's Throwable into a (title, message) pair; setErrorTitleMessage takes the
 * message first but builds Pair(title, message). HTTP errors have their error body parsed with the
 * App's Gson into ReturnError and are mapped by code to fixed or resource strings, some filled in
 * from the server message or from the orders passed in. Promo code errors also clear
 * validPromoCode, so the activity given must then be a DashboardActivity. Timeouts, other I/O
 * failures and anything else get generic messages.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.net.SocketTimeoutException
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import okhttp3.ResponseBody
import retrofit2.HttpException

fun e(
    context: Context,
    t: Throwable,
    activity: DaggerAppCompatActivity? = null,
    bodyOrder: BodyOrder? = null,
    quotedOrder: QuotationOrder? = null
): Pair<String, String?> {
    return if (t is HttpException) {
            val response = t.response()
            try {
                val error: ResponseBody? = response?.errorBody()
                // A null error body fails the !! here and, like malformed JSON, ends in the catch
                // below as the unknown-error message.
                val errString: ReturnError = (context.applicationContext as App).gson.fromJson(error!!.string().toString(), ReturnError::class.java)
                if (activity != null && errString.error == activity.getString(R.string.error_promo_code)) {
                    (activity as DashboardActivity).validPromoCode = false
                }
                when (errString.code) {
                    "error.order.set.available", "error.order.choice.available", "error.order.option.available" -> return setErrorTitleMessage(context.getString(R.string.label_reorder_invalid_cart_item), context.getString(R.string.label_items_unavailable))
                    "error.order.set.maxquantity.exceeds" -> {
                        // Takes the limit as the text after the message's last space, so a message
                        // ending " 5" gives "You can only have 5 of these into your cart."
                        val qty = buildString {
                            append("You can only have ")
                            append(errString.message.substring(errString.message.lastIndexOf(" ") + 1))
                            append(" of these into your cart.")
                        }
                        return setErrorTitleMessage(qty, context.getString(R.string.label_cart_limit_reached))
                    }
                    "{exception.validation.code.nomatch}" -> return setErrorTitleMessage(context.getString(R.string.label_invalid_code), context.getString(R.string.label_code_mismatch))
                    "exception.validation.code.toomany" -> return setErrorTitleMessage("You have exceeded the number of tries for this code. Please request a new one and try again.", "Maximum number of attempts reached.")
                    "exception.email.duplicate" -> return setErrorTitleMessage(context.getString(R.string.err_duplicate), "Error")
                    "error.payment.detail.brand.notsupported" -> return setErrorTitleMessage("Card is not of type [MASTERCARD, VISA]")
                    "error.payment.detail.ccv.invalid" -> return setErrorTitleMessage("CCV must be 3 characters")
                    "error.payment.detail.validity.format" -> return setErrorTitleMessage("Card validity must be in format of MM/yy")
                    "error.payment.detail.validity.past" -> return setErrorTitleMessage("Card validity is in past")
                    "error.coupon.apply.validity.invalid" -> {
                        // This branch returns nothing, so control goes on to the second when and
                        // the server message is shown.
                        if (activity != null) {
                            (activity as DashboardActivity).validPromoCode = false
                        }
                        else {
                            setErrorTitleMessage(context.getString(R.string.label_unknown_error))
                        }
                    }
                    "exception.validation.reset.password.toomany" -> return setErrorTitleMessage(context.getString(R.string.err_too_many_reset_pw))
                    // Compared with a resource string rather than a literal, and reached only when
                    // none of the codes above matched, since when tests branches in order.
                    context.getString(R.string.error_ftu) -> {
                        val errorMsg = errString.message!!
                        var setList = ArrayList<Set>()
                        // Keeps only digits and dots, so "Set 42 is unavailable" gives "42"; a dot
                        // or no digits makes toInt throw, which the catch turns into the
                        // unknown-error message.
                        val setId = errorMsg.replace("[^\\d.]".toRegex(),"")
                        // Only the first vendor of each order is searched, and an empty vendor
                        // list makes first() throw into the catch; distinct removes repeats within
                        // one menu only.
                        bodyOrder?.vendors?.first()?. menus?.forEach {
                            setList.addAll(it.sets.filter { set -> set.id == setId.toInt() }.distinct())
                        }
                        quotedOrder?.vendors?.first()?. menus?.forEach {
                            setList.addAll(it.sets.filter { set -> set.id == setId.toInt() }.distinct())
                        }
                        var setName = ""
                        if ( setList.isNotEmpty()) {
                            if ( setList.size > 1) {
                                setList.forEach {
                                    setName += ", " + it.name
                                }
                            } else {
                                setName = setList.first().name
                            }
                        }
                        // tempMsg is the id's own text; if its digits were not side by side in the
                        // message, indexOf gives -1 and substring throws. With a set named Combo,
                        // "Set 42 is unavailable" becomes "Set Combo is unavailable".
                        var tempMsg = errorMsg.substring(errorMsg.indexOf(setId), errorMsg.indexOf(setId) + setId.length)
                        return setErrorTitleMessage(errorMsg.replace(tempMsg, setName), context.getString(R.string.label_fop))
                    }
                }
                // Codes not answered above end up with the server's own message
                when (errString.code) {
                    "exception.validation.code.toomany" -> setErrorTitleMessage("", "")
                    else -> Pair(context.getString(R.string.label_ooops), errString.message)
                }
            }
            catch (e: Exception) {
                setErrorTitleMessage(context.getString(R.string.label_unknown_error))
            }
        } else if (t is SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this test must come first or timeouts
            // would be reported as network errors.
            setErrorTitleMessage(context.getString(R.string.label_server_timeout))
        } else if (t is IOException) {
            setErrorTitleMessage(context.getString(R.string.label_network_error))
        } else {
            setErrorTitleMessage(context.getString(R.string.label_contact_support))
        }
}

private fun setErrorTitleMessage(error: String, title: String = "ExampleApp") =
    Pair(title, error)
