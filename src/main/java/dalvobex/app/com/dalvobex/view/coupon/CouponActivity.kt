/*
 * Shows the user's coupons in a paged list, lets them redeem a typed code, and saves the chosen
 * coupon in Hawk under the user_cart_coupon keys. Results from CouponActivityVM LiveData reach
 * handleCoupons, which fills the shared coupons list that CouponAdapter renders. The flags
 * refreshList, redeeming and autoSelectCoupon decide whether an incoming page replaces the list,
 * is appended to it, or is inserted at the top. Taps on a coupon arrive through couponClicked and
 * either select it, which finishes the activity, or ask to remove the coupon already stored.
 * Network state and redeem results appear in two banner views inside the layout.
 */
package dalvobex.app.com.dalvobex.view.coupon

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityCouponBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.CouponObservable
import dalvobex.app.com.dalvobex.model.pojo.coupon.CouponCode
import dalvobex.app.com.dalvobex.model.pojo.coupon.Content
import dalvobex.app.com.dalvobex.model.pojo.coupon.Coupon
import dalvobex.app.com.dalvobex.model.pojo.coupon.ReferralCode
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM
import timber.log.Timber

class CouponActivity : BaseActivity<ActivityCouponBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound to the layout and handed to the view model in setupObservables; its loading, redeeming
     * and couponsAvailable flags are written from several callbacks here.
     */
    @Inject lateinit var observable : CouponObservable
    @Inject lateinit var couponVM: CouponActivityVM

    /**
     * Last page received; lateinit, so reading it before the first result throws, which the scroll
     * listener catches.
     */
    private lateinit var currentPage: Coupon
    /**
     * The same list instance is passed to every CouponAdapter created here, so changing it and
     * then calling a notify method updates the rows on screen.
     */
    private var coupons = ArrayList<Content>()
    /**
     * True means the next page result is added in bulk with a new adapter; false, set when
     * scrolling reaches the end, means new items are appended one by one.
     */
    private var refreshList = true

    /**
     * Set after a successful redeem so the next result is rebuilt with its items placed at the
     * top.
     */
    private var redeeming = false
    /**
     * Set when the list was empty at redeem time so the next result may pick an applicable-to-all
     * coupon automatically.
     */
    private var autoSelectCoupon = false

    /**
     * Also runs from the swipe gesture and after a redeem; notifying before the request empties
     * the visible list at once, and page "0" starts paging again.
     */
    override fun onRefresh() {
        coupons.clear()
        refreshList = true
        binding.rvCouponList.adapter?.notifyDataSetChanged()
        observable.loading = true
        couponVM.getCoupons(0.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must run before the setup calls because each of them uses binding; coupon results
        // are observed in onResume, not here.
        bind(this, R.layout.activity_coupon)

        setupObservables()
        setupToolbar()
        setupList()
        setupListeners()
    }

    private fun setupObservables() {
        binding.couponObservable = observable
        couponVM.initObservable(observable)
    }

    private fun setupToolbar() {
        binding.ivCouponToolbarBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // RESULT_OK is returned only when the caller passed coupon_redirect.
                if (intent.hasExtra("coupon_redirect")){ setResult(Activity.RESULT_OK) }
                finish()
            }
        })
    }

    private fun setupList() {
        binding.rvCouponList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCouponList.adapter = CouponAdapter(this@CouponActivity, coupons, couponVM)
        binding.srlCouponRefresh.setOnRefreshListener(this@CouponActivity)
        binding.apply {
            rvCouponList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false at the bottom. Pages are zero-based: with
                    // number 1 and totalPages 3, 1 < 2 holds and page "2" is requested; with
                    // number 2 nothing is requested.
                    if (!recyclerView.canScrollVertically(1)){
                        try {
                            if (currentPage.number < currentPage.totalPages - 1){
                                refreshList = false
                                mpbLoading.visibility = View.VISIBLE
                                this@CouponActivity.couponVM.getCoupons((currentPage.number + 1).toString())
                            }
                        }catch (e: UninitializedPropertyAccessException){
                        }
                    }
                }
            })

        }

    }

    private fun setupListeners() {
        binding.bCouponRedeem.setOnClickListener {
            hideSoftKeyboard(binding.root)
            couponVM.redeemCoupon(binding.etCouponCode.text.toString())
            couponVM.getRedeemedCoupon().observe(this, object : Observer<CouponCode>{
                override fun onChanged(code: CouponCode) {
                    observable.redeeming = false
                    binding.etCouponCode.text.clear()
                    // A non-null body means success; otherwise the message from couponCodeErr is
                    // shown, falling back to the generic invalid-code string.
                    if (code.couponCodeBody != null){
                        showResultSnackbar(getString(R.string.label_coupons_added),
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_coupon_added, null)!!,
                            R.color.colorCouponAdded)
                        observable.loading = true
                        // After one second the list is refreshed with redeeming set so the new
                        // coupon lands at the top; if nothing was listed before, autoSelectCoupon
                        // lets handleCoupons pick one.
                        Handler().postDelayed(object : Runnable{
                            override fun run() {
                                if (coupons.isEmpty()) {
                                    autoSelectCoupon = true
                                }
                                redeeming = true
                                onRefresh()
                            }
                        }, 1000)
                    }else{
                        showResultSnackbar(
                            code.couponCodeErr?.message?:getString(R.string.err_invalid_coupon_code),
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_network_warning, null)!!,
                            R.color.colorTextError
                        )
                    }
                }
            })
        }

        couponVM.couponClicked.observe(this, object : Observer<String>{
            override fun onChanged(id: String) {
                Timber.e("id: ${id}")
                // id holds "^"-separated fields, the first being the coupon id, and each visible
                // row's card tag is compared by the same first field; only rows currently attached
                // to the RecyclerView are visited.
                val childcount = binding.rvCouponList.childCount
                (0 until childcount).forEach { clicked ->
                    val item = binding.rvCouponList.getChildAt(clicked)
                    if (id.split("^")[0] == item.findViewById<CardView>(R.id.cv_coupon_container).tag.toString().split("^")[0]){
                        // If the tapped coupon is the one already stored, a removal dialog using
                        // the second field is shown and the return leaves onChanged, so later rows
                        // keep their state.
                        if (Hawk.contains("user_cart_coupon") && Hawk.get<String>("user_cart_coupon") ==id.split("^")[0]){
                            displayRemoveDialog(item, id.split("^")[1])
                            return
                        }
                        // makeActive finishes the activity, but the loop still runs over the
                        // remaining rows in this pass.
                        makeActive(item, id)
                    }else{
                        makeInactive(item)
                    }
                }
            }
        })

        couponVM.couponDetailsClicked.observe(this, object : Observer<String>{
            override fun onChanged(id: String?) {
                // The whole id string is forwarded to CouponDetailsActivity under coupon_details.
                if (id != null){
                    startActivity(
                        Intent(this@CouponActivity, CouponDetailsActivity::class.java)
                            .putExtra("coupon_details", id)
                    )
                }
            }
        })

        binding.rlCouponTip.setOnClickListener {
            // Fades the tip out over 300 ms; the listener on the same animator sets it GONE once
            // the fade ends.
            binding.rlCouponTip.animate().alpha(0F).duration = 300
            binding.rlCouponTip.animate().setListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    binding.rlCouponTip.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
        }
    }

    /**
     * lateinit, so reading it before the first dialog is shown throws.
     */
    private lateinit var removeCouponDialog: AlertDialog

    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var dialog: View

    /**
     * Reuses the payment error layout as a confirmation dialog with a continue and a cancel
     * button.
     */
    private fun displayRemoveDialog(item: View, couponCode: String) {
        alertDialogBuilder = AlertDialog.Builder(this)
        dialog = LayoutInflater.from(this).inflate(R.layout.dialog_payment_err, null)
        dialog.findViewById<TextView>(R.id.tv_payment_err_title).text = "Remove ${couponCode}?"
        dialog.findViewById<TextView>(R.id.tv_payment_err_desc)
            .text = "Unselecting this coupon will remove all discounts applied by ${couponCode}."

        dialog.findViewById<Button>(R.id.b_reason_okay).text = getString(R.string.label_continue)
        dialog.findViewById<Button>(R.id.b_reason_okay)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // Clears the six keys that makeActive writes and stores
                    // user_cart_coupon_deactivate as 1, then unmarks the row and closes the
                    // screen.
                    Hawk.delete("user_cart_coupon")
                    Hawk.delete("user_cart_coupon_name")
                    Hawk.delete("user_cart_coupon_until")
                    Hawk.delete("user_cart_coupon_type")
                    Hawk.delete("user_cart_coupon_discount")
                    Hawk.delete("user_cart_coupon_discount_display")
                    Hawk.put("user_cart_coupon_deactivate", 1)

                    makeInactive(item)
                    if (intent.hasExtra("cart_update") ||
                        intent.hasExtra("coupon_redirect")) {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                    removeCouponDialog.dismiss()
                }
            })

        dialog.findViewById<TextView>(R.id.tv_c_cancel).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.tv_c_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                removeCouponDialog.dismiss()
            }
        })

        alertDialogBuilder.setView(dialog)
        // On the first call removeCouponDialog is unset, so reading isShowing throws and the catch
        // shows the dialog; later calls show a new one only when the previous one is not showing.
        try {
            if (!removeCouponDialog.isShowing){
                removeCouponDialog = alertDialogBuilder.show()
                removeCouponDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }catch (e: Exception){
            removeCouponDialog = alertDialogBuilder.show()
            removeCouponDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Called from onResume; every result clears both loading indicators before it is examined.
     */
    private fun getCoupons() {
        couponVM.getCouponsResult().observe(this, object : Observer<Coupon> {
            override fun onChanged(cp: Coupon?) {
                observable.loading = false
                binding.mpbLoading.visibility = View.GONE
                if (cp != null) {
                    currentPage = cp
                    // This runs for any page, including pages loaded by scrolling: a page with
                    // content sets user_cart_coupon_exist, an empty one removes it and shows the
                    // empty dialog.
                    if (cp.content.isNotEmpty()) {
                        Hawk.put("user_cart_coupon_exist", true)
                        observable.couponsAvailable = true
                        handleCoupons(cp.content)
                    } else {
                        Hawk.delete("user_cart_coupon_exist")
                        showEmptyCouponsDialog()
                    }
                } else {
                    showEmptyCouponsDialog()
                }
            }
        })
    }

    // id holds the coupon's fields separated by "^": id, name, valid until, type, discount, discount display
    private fun makeActive(item: View, id: String) {
        // Only field 0 is required; a missing later field throws index out of range, which is
        // caught, so that key keeps its previous value. For "12^Promo" only user_cart_coupon (12)
        // and the name (Promo) are written.
        Hawk.put("user_cart_coupon", id.split("^")[0])
        try {
            Hawk.put("user_cart_coupon_name", id.split("^")[1])
        } catch (e: Exception) {
        }
        try {
            Hawk.put("user_cart_coupon_until", id.split("^")[2])
        } catch (e: Exception) {
        }
        try {
            Hawk.put("user_cart_coupon_type", id.split("^")[3])
        } catch (e: Exception) {
        }
        try {
            Hawk.put("user_cart_coupon_discount", id.split("^")[4])
        } catch (e: Exception) {
        }
        try {
            Hawk.put("user_cart_coupon_discount_display", id.split("^")[5])
        } catch (e: Exception) {
        }
        // The row is marked and the screen closes at once, returning RESULT_OK to callers that
        // passed cart_update or coupon_redirect.
        item.findViewById<ImageView>(R.id.iv_selected_coupon).visibility = View.VISIBLE
        if (intent.hasExtra("cart_update") || intent.hasExtra("coupon_redirect")){ setResult(Activity.RESULT_OK) }
        finish()
    }

    private fun makeInactive(item: View) {
        item.findViewById<ImageView>(R.id.iv_selected_coupon).visibility = View.GONE
    }

    private fun handleCoupons(coupons: List<Content>) {
        if (coupons.isNotEmpty()) {

            if (autoSelectCoupon) {
                // Configurator.MAP_ADDRESS_CHANGED and RESULT_OK are set whether or not a coupon
                // ends up chosen.
                Configurator.MAP_ADDRESS_CHANGED = true
                setResult(Activity.RESULT_OK)
                autoSelectCoupon = false
                // Only coupons with applicableType "ALL" are considered, and only while no
                // user_cart_coupon is stored; return@forEach moves to the next coupon, but the
                // stored key then blocks the rest, so the first matching coupon wins.
                coupons.forEach { coupon ->
                    if (coupon.coupon.applicableType == "ALL") {
                        if (!Hawk.contains("user_cart_coupon")) {
                            binding.tvCouponTip.text = getString(R.string.label_coupon_tip_auto_select)
                            Hawk.put("user_cart_coupon", coupon.id.toString())
                            // "%.0f" rounds to a whole number, e.g. a discount of 49.5 is shown as
                            // "₱50 off" while the discount key keeps "49.5".
                            val discount = String.format("%.0f", coupon.coupon.discount)
                            Hawk.put("user_cart_coupon_name", coupon.coupon.title)
                            Hawk.put("user_cart_coupon_until", coupon.validUntil)
                            Hawk.put("user_cart_coupon_type", coupon.coupon.discountType)
                            Hawk.put("user_cart_coupon_discount", coupon.coupon.discount.toString())
                            Hawk.put("user_cart_coupon_discount_display", "₱${discount} off")

                            return@forEach
                        }
                    }
                }
                // The tip banner fades in whenever auto-selection ran, even if no coupon
                // qualified.
                binding.rlCouponTip.visibility = View.VISIBLE
                binding.rlCouponTip.animate().alpha(1F).duration = 300
            }

            // Only the first coupon of the page is checked for the referral event.
            logRedeemEvent(coupons[0].couponCode)

            // After a redeem the list is rebuilt under a fresh adapter; inserting each item at
            // index 0 reverses the page, so A, B, C appear as C, B, A. contains relies on Content
            // equality.
            if (redeeming){
                redeeming = false
                this.coupons.clear()
                binding.rvCouponList.adapter = CouponAdapter(this@CouponActivity, this.coupons, couponVM)
                coupons.forEach {
                    if (!this.coupons.contains(it)){
                        this.coupons.add(0, it)
                        binding.rvCouponList.adapter?.notifyItemInserted(0)
                        binding.rvCouponList.smoothScrollToPosition(0)
                    }
                }
            }else{
                if (!refreshList){
                    // Paging path: items not already present are appended and the last index is
                    // notified.
                    coupons.forEach {
                        if (!this.coupons.contains(it)){
                            this.coupons.add(it)
                            binding.rvCouponList.adapter?.notifyItemInserted(this.coupons.size - 1)
                        }
                    }
                }else{
                    // Full refresh: the whole page is added without a duplicate check and a new
                    // adapter is set.
                    this.coupons.addAll(coupons)
                    binding.rvCouponList.adapter = CouponAdapter(this@CouponActivity, this.coupons, couponVM)
                }
            }
        }
    }

    private fun logRedeemEvent(coupon: ReferralCode?) {
        // The event is logged only when the referral code id equals the label_referral_bonus
        // string resource.
        if (coupon != null){ if (coupon.id == getString(R.string.label_referral_bonus)){
            val app: App = application as App
            app.firebaseAnalytics.logEvent("redeemed_referral_as_coupon", null)
        } }
    }

    private fun showEmptyCouponsDialog() {
        // Cleared before the dialog so the layout bound to observable reflects that no coupons
        // exist.
        observable.couponsAvailable = false
        app.showGeneralDialog(this@CouponActivity,
            getString(R.string.err_no_coupons_available),
            getString(R.string.err_no_coupons_available_desc))
    }

    override fun onResume() {
        super.onResume()
        // Registers the coupon result and network observers on each resume.
        getCoupons()
        app.networkListener.observe(this, object : Observer<Boolean>{
            override fun onChanged(connected: Boolean) {
                if (connected) hideConnectionIssues() else showConnectionIssues()
            }
        })
    }

    private fun hideConnectionIssues() {
        try {
            // Only a visible banner is hidden: the rise-up animation starts and the view is set
            // GONE; any exception is ignored.
            if (findViewById<LinearLayout>(R.id.ll_network_connection).visibility == View.VISIBLE){
                val animation = AnimationUtils.loadAnimation(this@CouponActivity, R.anim.list_animation_rise_up)
                findViewById<LinearLayout>(R.id.ll_network_connection)
                    .startAnimation(animation)
                findViewById<LinearLayout>(R.id.ll_network_connection).visibility = View.GONE
            }
        }catch (e: Exception){
        }
    }

    private fun showConnectionIssues() {
        try {
            val linearLayout = binding.llNetworkConnection.findViewById<LinearLayout>(com.dalvobex.user.R.id.ll_network_connection)
            // Acts only while the banner is GONE, so repeated disconnect events do not restart the
            // fall-down animation.
            if (linearLayout.visibility == View.GONE){
                val animation: Animation =
                    AnimationUtils.loadAnimation(this@CouponActivity, R.anim.list_animation_fall_down)
                linearLayout.visibility = View.VISIBLE
                linearLayout.startAnimation(animation)
                linearLayout.findViewById<TextView>(R.id.tv_toolbar_connection_desc)
                    .setText(getString(R.string.label_no_connection))
                linearLayout.findViewById<ImageView>(R.id.iv_toolbar_connection_icon)
                    .setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_network_warning,
                            null
                        )
                    );
            }
        } catch (e: java.lang.Exception) {
            Timber.d("IGNORED: " + e.message)
        }
    }

    /**
     * Ignored while a message is already visible, so a second message within the two seconds is
     * dropped; background is a color resource id loaded as a drawable.
     */
    fun showResultSnackbar(msg: String, icon: Drawable, background: Int = R.color.colorTextError) {
        if (binding.layoutResultSnackbar.visibility == View.GONE) {
            binding.layoutResultSnackbar.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_connection_desc)
                .setText(msg)
            binding.layoutResultSnackbar.findViewById<ImageView>(com.dalvobex.user.R.id.iv_toolbar_connection_icon)
                .setImageDrawable(icon)
            binding.layoutResultSnackbar.background = ResourcesCompat.getDrawable(resources, background, null)
            binding.layoutResultSnackbar.visibility = View.VISIBLE
            // Hides the banner after 2000 ms, which lets the next message be shown.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    binding.layoutResultSnackbar.visibility = View.GONE
                }
            }, 2000)
        }
    }
}
