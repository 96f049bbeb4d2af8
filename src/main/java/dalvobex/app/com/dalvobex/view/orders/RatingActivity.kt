/*
 * Collects a customer's rating of an order's merchant and driver and hands each rating to
 * background work. onCreate binds the layout, decodes the order from the "order" extra, and sets
 * step to 0 if Hawk already holds an entry keyed by that order's id. Rating the merchant stores 0
 * under that key and rating the driver stores 1; the driver step then closes the screen after half
 * a second. A shared dialog lists configured reasons, and taps toggle them into the merchant or
 * driver list picked by the type field. initDialog must run before showRatingCommentDialog,
 * because both lateinit dialog fields are set there.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityRatingBinding
import dalvobex.app.com.dalvobex.model.pojo.Reasons
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.rating.Rating
import dalvobex.app.com.dalvobex.model.utils.SystemHelper
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class RatingActivity : BaseActivity<ActivityRatingBinding>() {

    /**
     * Decoded by gson from the "order" extra; stays null when that extra is absent.
     */
    private var orderDetails: ReturnOrder? = null
    /**
     * Serialized with gson as the payload of the merchant rating work; the driver rating below is
     * used the same way for the driver work.
     */
    private var merchantRating: Rating? = null
    private var driverRating: Rating? = null
    /**
     * 0 routes comment taps to merchantComment and any other value to driverComment; written by
     * showRatingCommentDialog and read by commentSelected.
     */
    private var type: Int = 0
    /**
     * Reason texts currently selected for the merchant; cleared each time the merchant dialog
     * opens, and driverComment works the same way for the driver.
     */
    private val merchantComment: ArrayList<String> = arrayListOf()
    private val driverComment: ArrayList<String> = arrayListOf()

    @Inject
    lateinit var systemHelper: SystemHelper

    /**
     * These lateinit fields are set only by initDialog and setupAnimation, so reading one earlier
     * throws.
     */
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var dialog: View
    private lateinit var dialogView: AlertDialog
    private lateinit var animShake: Animation
    /**
     * Stays -1 unless initUI finds any stored Hawk value for this order's id, whatever that value
     * is.
     */
    private var step: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_rating)
        initExtras()
        initUI()
    }

    private fun initExtras() {
        if (intent.hasExtra("order")) {
            orderDetails = gson.fromJson<ReturnOrder>(
                    intent.getStringExtra("order"),
                    ReturnOrder::class.java
            )
        }
    }

    private fun initUI() {
        // The key is the order id as a string, the same key rateMerchant and rateDriver write.
        if (Hawk.contains(orderDetails!!.id.toString())) {
            step = 0
        }
        initListeners()
        setupAnimation()
    }

    /**
     * Makes the keyboard offer Done; setRawInputType changes only the type reported to the
     * keyboard, not the view's own input handling.
     */
    private fun replaceEnterButton(editText: EditText) {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    private fun alertUser(view: View) {
        view.startAnimation(animShake)
    }

    private fun setupAnimation() {
        animShake = AnimationUtils.loadAnimation(this@RatingActivity, R.anim.shake)
    }

    /**
     * Does nothing without an order; otherwise records 0 for the order and enqueues work carrying
     * the order id, the first vendor's id and the rating JSON. It does not close the screen.
     */
    private fun rateMerchant() {
        if (orderDetails != null) {
            Hawk.put(orderDetails!!.id.toString(), 0)
            app!!.workManager!!.enqueue(
                    app!!.workProvider!!.buildRateMerchant(
                            orderDetails!!.id.toString(),
                            orderDetails!!.vendors[0].id.toString(),
                            gson.toJson(merchantRating)
                    )
            )
        }
    }

    /**
     * Records 1 for the order and enqueues the driver work with the driver's id.
     */
    private fun rateDriver() {
        if (orderDetails != null) {
            Hawk.put(orderDetails!!.id.toString(), 1)
            app!!.workManager!!.enqueue(
                    app!!.workProvider!!.buildRateDriver(
                            orderDetails!!.id.toString(),
                            orderDetails!!.driver!!.driverId,
                            gson.toJson(driverRating)
                    )
            )
        }
        // The delay sits outside the null check, so the screen closes after 500 ms even when no
        // order was loaded.
        Handler().postDelayed({
            this@RatingActivity.endInstance()
        }, 500)
    }

    private fun initListeners() {
    }

    /**
     * One dialog view is inflated here and reused by every showRatingCommentDialog call, so each
     * call adds its reasons into this same view.
     */
    private fun initDialog() {
        alertDialogBuilder = AlertDialog.Builder(this@RatingActivity)
        dialog = LayoutInflater.from(this@RatingActivity).inflate(R.layout.dialog_rating, null)
        alertDialogBuilder.setView(dialog)
    }

    /**
     * For example, type 1 with the name "Sam" sets the title to "Which of the following does Sam
     * need to improve on?", clears driverComment and adds the USER_BAD_RATING_FOR_DRIVER reasons;
     * type 0 does the same for the merchant.
     */
    private fun showRatingCommentDialog(type: Int, driverMerchantName: String) {
        this.type = type
        var tvTitle: TextView? = null
        val additionalTitle = "Which of the following does $driverMerchantName need to improve on?"
        tvTitle = dialog.findViewById(R.id.tv_rating_title)
        tvTitle!!.text = additionalTitle
        if (type != 0) {
            driverComment.clear()
            addComments(dialog, "USER_BAD_RATING_FOR_DRIVER")
        } else {
            merchantComment.clear()
            addComments(dialog, "USER_BAD_RATING_FOR_VENDOR")
        }
        // A new dialog is built each call; it cannot be dismissed by tapping outside, and its
        // transparent window lets the layout's own background show.
        dialogView = alertDialogBuilder.create()
        dialogView.setCanceledOnTouchOutside(false)
        dialogView.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogView.show()
    }

    /**
     * A null reason list adds nothing, and so does a filter with no matches; each match inflates
     * one row showing its reason text into ll_comment_container of the given view.
     */
    fun addComments(view: View, filter: String) {
        val reasons = app!!.configurationHelper!!.getReasons()
        if (reasons != null) {
            val filteredReasons: List<Reasons> = reasons.filter {
                it.type == filter
            }

            for (r in filteredReasons) {
                val additionalCommentView =
                        layoutInflater.inflate(R.layout.dialog_rating_comment, null)
                val tvComment = additionalCommentView.findViewById<TextView>(R.id.tv_comment)
                tvComment.text = r.reason
                val llDriverRatingCommentContainer =
                        view.findViewById<LinearLayout>(R.id.ll_comment_container)
                llDriverRatingCommentContainer.addView(additionalCommentView)
            }
        }
    }

    /**
     * On Click of comment in  Rating Dialog
     */
    fun commentSelected(v: View) {

        // The tapped view must be a TextView, and its text is the key. A tap on a selected reason
        // removes it and restores the default colour and background; any other tap adds it and
        // applies the accent colour and selected background. Reasons with equal text share one
        // entry, since lookup and removal go by value.
        val tv = v as TextView
        if (type != 0) {
            if (driverComment.contains(tv.text.toString())) {
                driverComment.remove(tv.text.toString())

                tv.setTextColor(
                        ResourcesCompat.getColor(
                                tv.resources,
                                R.color.colorTextPrimaryDark,
                                null
                        )
                )
                tv.setBackground(
                        ResourcesCompat.getDrawable(
                                tv.resources,
                                R.drawable.bg_rating_comment_tv,
                                null
                        )
                )
            } else {
                driverComment.add(tv.text.toString())
                tv.setTextColor(
                        ResourcesCompat.getColor(
                                tv.resources,
                                R.color.colorTextAccent,
                                null
                        )
                )

                tv.setBackground(
                        ResourcesCompat.getDrawable(
                                tv.resources,
                                R.drawable.bg_rating_comment_tv_selected,
                                null
                        )
                )
            }
        } else {
            if (merchantComment.contains(tv.text.toString())) {
                merchantComment.remove(tv.text.toString())
                tv.setTextColor(
                        ResourcesCompat.getColor(
                                tv.resources,
                                R.color.colorTextPrimaryDark,
                                null
                        )
                )
                tv.setBackground(
                        ResourcesCompat.getDrawable(
                                tv.resources,
                                R.drawable.bg_rating_comment_tv,
                                null
                        )
                )
            } else {
                merchantComment.add(tv.text.toString())
                tv.setTextColor(
                        ResourcesCompat.getColor(
                                tv.resources,
                                R.color.colorTextAccent,
                                null
                        )
                )
                tv.setBackground(
                        ResourcesCompat.getDrawable(
                                tv.resources,
                                R.drawable.bg_rating_comment_tv_selected,
                                null
                        )
                )
            }
        }
    }

    /**
     * On Click of comment submit in  Rating Dialog
     */

    fun commentSubmit(v: View) {
        // Only closes the dialog; the selected comment lists are kept.
        dismissDialogView()
    }


    private fun dismissDialogView() {
        // Exceptions are swallowed, including the one thrown when dialogView was never assigned.
        try {
            dialogView.dismiss()
        } catch (ignored: Exception) {
        }
    }


    /**
     * Shows a thank-you toast, reports RESULT_OK to the caller and closes the screen.
     */
    private fun endInstance() {
        Toast.makeText(this@RatingActivity, "Thank you!", Toast.LENGTH_SHORT).show()

        setResult(Activity.RESULT_OK)
        finish()
    }
}
