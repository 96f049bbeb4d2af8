/*
 * Runs the whole e-gift card flow in one activity by swapping three fragments into one container
 * and restyling the toolbar, bottom sheet and buttons for each. Form values are saved to Hawk
 * under "hawk_gift_card" and read back to start a purchase through the view model. The purchase
 * result opens the wallet gateway for a result under request code 17. Its answer, along with the
 * page counter and the purchaseFailed and fromHistory flags, decides where back navigation goes. A
 * launch carrying "gift_card_update" skips the form and opens the history or purchase screen
 * directly.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityGiftcardDashboardBinding
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchaseContent
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

import me.abhinay.input.CurrencyEditText

class GiftCardDashboardActivity : BaseActivity<ActivityGiftcardDashboardBinding>() {

    @Inject lateinit var vm: GiftCardVM
    @Inject lateinit var ob: GiftCardObservable
    private lateinit var ft: FragmentTransaction
    private lateinit var purchaseObserver: Observer<ReturnGiftCardPurchase>
    lateinit var sheetBehaviour : BottomSheetBehavior<View>

    /**
     * Null means no purchase outcome is known yet, and back then steps back to the form. False
     * means success. True means failure, and back then leaves the activity.
     */
    private var purchaseFailed : Boolean?  = null
    private lateinit var fm : FragmentManager

    /**
     * Zero means the first form page is showing. Forward moves increment it, so back at zero exits
     * the activity and checkout events at a nonzero page buy instead of navigating.
     */
    private var page : Int = 0
    /**
     * Set only after the gateway returns RESULT_OK, so that back from the history screen resets
     * the flow to page 0.
     */
    private var fromHistory : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        bind(this,R.layout.activity_giftcard_dashboard)


        binding.vm = vm
        binding.ob = ob

        // This must be set up before any replaceFragment call, because each fragment branch
        // changes the sheet state.
        sheetBehaviour = BottomSheetBehavior.from(findViewById<View>(R.id.sheet_egc))

        sheetBehaviour.isDraggable = false
        sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED

        if(intent.hasExtra("gift_card_update")) {

            var giftCardState = intent.getStringExtra("gift_card_update")

            // The purchase summary is persisted before the screen switch below.
            if(intent.hasExtra("order_state_summary")) {

                // store the returned purchase summary
                val purchaseSummary = gson.fromJson(intent.getStringExtra("order_state_summary"),ReturnGiftCardPurchase::class.java)
                Hawk.put("hawk_gift_card_return",purchaseSummary)
            }

            // giftCardState is nullable. Any value other than "SUCCESS", including null, takes the
            // failure branch: purchaseFailed becomes true and the purchase screen is shown.
            giftCardState.let {

                when(it) {
                    "SUCCESS" -> {
                        purchaseFailed = false
                        viewHistoryFromDashboard()

                    }
                    else -> {
                        purchaseFailed = true
                        viewGiftCardPurchaseFromDashboard()
                    }
                }
            }



        } else {

            replaceFragment(GiftCardFragment(vm,ob))
        }


        // The badge is visible exactly while the "hawk_gift_card_success" key exists.
        if(Hawk.contains("hawk_gift_card_success")) binding.vGcBadge.visibility = View.VISIBLE else binding.vGcBadge.visibility = View.GONE

        initListeners()
    }

    private fun initListeners() {

        // This is created once and reused. purchaseGiftCard attaches it to vm.purchase, and null
        // emissions are ignored.
        purchaseObserver = object : Observer<ReturnGiftCardPurchase> {
            override fun onChanged(t: ReturnGiftCardPurchase?) {

                t?.let {

                    // The gateway's answer arrives in onActivityResult under request code 17.
                    startActivityForResult(
                        Intent(this@GiftCardDashboardActivity, WalletCreateTransactionGatewayActivity::class.java)
                        .putExtra("intent_gc_user_id", t.id.toString())
                        .putExtra("intent_gc_payment_method", PaymentMethod.GCASH),
                        17)
                }
            }
        }

        // observables
        vm.onCO.observe(this, Observer {

            // On page 0 the first tap saves the form and advances to the purchase page. On any
            // later page the same event buys.
            if(page != 0) purchaseGiftCard() else {

                // store gift card to hawk
               saveGiftCard()
               replaceFragment(GiftCardPurchaseFragment(vm,ob))
               page++
            }

        })


        vm.onBN.observe(this, Observer {

            if(page != 0) purchaseGiftCard() else {

                // A relaunch with the update extra can show the purchase screen while page is
                // still 0, so the purchase runs directly here.
                if(intent.hasExtra("gift_card_update")) purchaseGiftCard() else {

                    replaceFragment(GiftCardPurchaseFragment(vm,ob))
                    page++
                }
            }
        })

        vm.onBack.observe(this, Observer {
            onBackPressed()
        })

        // saveState stores the form with no ob.valid check, unlike saveGiftCard.
        vm.onPH.observe(this, Observer {

            // store gift card to hawk
            saveState()
            replaceFragment(GiftCardPurchaseHistoryFragment(vm,ob))
            page++
        })


        // flushGiftCard and page-- still run after finish(), because finish only schedules the
        // activity's destruction.
        vm.onCancel.observe(this, Observer {

            startActivity(Intent(this@GiftCardDashboardActivity, DashboardActivity::class.java))
            overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_from_left)
            finish()
            flushGiftCard()
            page--
        })

    }

    /**
     * Does nothing if no form was saved, for example when saveGiftCard skipped saving because
     * ob.valid was false.
     */
    private fun purchaseGiftCard() {

        if(Hawk.contains("hawk_gift_card")) {

            val gPC = Hawk.get<GiftCardPurchaseContent>("hawk_gift_card")
            vm.purchaseGiftCard(gPC)
            vm.purchase.observe(this, purchaseObserver)
        }
    }

    /**
     * When reverse is true, the left-entering animations are used for backward moves. The history
     * fragment gets no custom animation. The synchronous commit applies the swap immediately, even
     * after the state has been saved.
     */
    private fun replaceFragment(v : BaseFragment<*>,reverse : Boolean = false) {

        fm = supportFragmentManager
        ft = fm.beginTransaction()

        when(v){
            is GiftCardFragment -> {

                sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED

                binding.tvTbEgcTitle.text = getString(R.string.label_egift_card)
                binding.sheetEgc.btnEgcTransact.visibility = View.VISIBLE
                binding.sheetEgc.btnEgcBuyNow.visibility = View.GONE
                binding.cvEgc.visibility = View.VISIBLE
                binding.rlHistory.visibility = View.VISIBLE
                binding.tvEgcCancel.visibility = View.GONE
                // Bottom padding of _70sdp is applied while the sheet is expanded. The history
                // branch clears it to 0 and collapses the sheet.
                binding.flEgc.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen._70sdp))
                if(reverse) ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right) else ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }

            is GiftCardPurchaseFragment -> {

                sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED

                binding.tvTbEgcTitle.text = getString(R.string.label_egift_card_purchase)
                binding.sheetEgc.btnEgcBuyNow.visibility = View.VISIBLE
                binding.sheetEgc.btnEgcTransact.visibility = View.GONE
                binding.cvEgc.visibility = View.VISIBLE
                binding.rlHistory.visibility = View.GONE
                binding.tvEgcCancel.visibility = View.VISIBLE
                binding.flEgc.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen._70sdp))

                if(reverse) ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right) else ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }

            is GiftCardPurchaseHistoryFragment -> {

                sheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

                binding.tvTbEgcTitle.text = getString(R.string.label_gift_card_purchase_history)
                binding.cvEgc.visibility = View.GONE
                binding.rlHistory.visibility = View.GONE
                binding.tvEgcCancel.visibility = View.GONE
                binding.flEgc.setPadding(0, 0, 0, 0)
            }
        }

        ft.replace(R.id.fl_egc_fragment, v)
        ft.commitNowAllowingStateLoss()
    }

    private fun saveGiftCard() {

        // An empty message is stored as null and a non-empty one as its text. Both branches
        // require ob.valid; otherwise nothing is written and any earlier saved form stays.
        if(findViewById<EditText>(R.id.tv_egc_message_val).text.isNullOrEmpty() && ob.valid) {

            // The balance is truncated by toInt, so 150.75 becomes 150. The count text is parsed
            // with toInt, which throws on text that is not a number.
            val gP = GiftCardPurchase(
                findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).cleanDoubleValue.toInt(),
                findViewById<TextView>(R.id.tv_egc_count).text.toString().toInt(), null
            )
            // The purchase content holds a single-recipient list with the entered email.
            val gPC = GiftCardPurchaseContent(arrayListOf(findViewById<AppCompatEditText>(R.id.tv_egc_email_val).text.toString()), gP)

            if (Hawk.contains("hawk_gift_card")) Hawk.delete("hawk_gift_card")
            Hawk.put("hawk_gift_card", gPC)

        } else if(ob.valid){

            val gP = GiftCardPurchase(
                findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).cleanDoubleValue.toInt(),
                findViewById<TextView>(R.id.tv_egc_count).text.toString().toInt(),
                findViewById<EditText>(com.dalvobex.user.R.id.tv_egc_message_val).text.toString()
            )
            val gPC = GiftCardPurchaseContent(arrayListOf(findViewById<AppCompatEditText>(R.id.tv_egc_email_val).text.toString()), gP)

            if (Hawk.contains("hawk_gift_card")) Hawk.delete("hawk_gift_card")
            Hawk.put("hawk_gift_card", gPC)
        }
    }

    private fun saveState() {

        // Unlike saveGiftCard, this always keeps the message text, even when it is empty, and does
        // not consult ob.valid.
        val gP = GiftCardPurchase(
                findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).cleanDoubleValue.toInt(),
                findViewById<TextView>(R.id.tv_egc_count).text.toString().toInt(),
                findViewById<EditText>(com.dalvobex.user.R.id.tv_egc_message_val).text.toString()
        )
        val gPC = GiftCardPurchaseContent(arrayListOf(findViewById<AppCompatEditText>(R.id.tv_egc_email_val).text.toString()), gP)

        if (Hawk.contains("hawk_gift_card")) Hawk.delete("hawk_gift_card")
        Hawk.put("hawk_gift_card", gPC)
    }

    /**
     * Returns to the form with a reverse animation. page is decremented but never goes below 0,
     * and the badge is refreshed from Hawk.
     */
    private fun reGiftCard() {

        replaceFragment(GiftCardFragment(vm,ob), true)
        if(page > 0) page--
        if(Hawk.contains("hawk_gift_card_success")) binding.vGcBadge.visibility = View.VISIBLE else binding.vGcBadge.visibility = View.GONE
    }

    override fun onBackPressed() {

        // At page 0 back leaves the activity. Otherwise the outcome depends on purchaseFailed:
        // false goes to the form (via the reset path if fromHistory), true leaves the activity,
        // and null steps back.
        if(page != 0 ){

            purchaseFailed?.let {

                if(!it) {

                    if(fromHistory) {

                        // This path resets fully: the back icon is restored, the form is cleared,
                        // and page is forced to 0 rather than decremented.
                        binding.ivEgcBack.setImageResource(R.drawable.ic_arrow_back)

                        flushGiftCard()
                        replaceFragment(GiftCardFragment(vm, ob), true)
                        page = 0
                        //badge
                        if(Hawk.contains("hawk_gift_card_success")) binding.vGcBadge.visibility = View.VISIBLE else binding.vGcBadge.visibility = View.GONE

                    } else {

                        reGiftCard()
                        flushGiftCard()
                    }


                } else {

                    super.onBackPressed()
                    flushGiftCard()
                }

            } ?: kotlin.run {

                // With no purchase outcome known, this is an ordinary step back from the purchase
                // or history page.
                reGiftCard()
            }

        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_from_left)
            flushGiftCard()
        }
    }

    /**
     * Clears the saved form and all three validity flags on ob, then resets the balance, breakdown
     * and total labels to their empty text.
     */
    private fun flushGiftCard() {

        Hawk.delete("hawk_gift_card")
        ob.valid = false
        ob.countValid = false
        ob.emailValid = false

        binding.tvEgcBalanceValue.setText(getString(R.string.label_no_balance))
        binding.sheetEgc.tvEgcSheetBreakdown.text =  getString(R.string.label_item_breakdown)
        binding.sheetEgc.tvEgcSheetTotalValue.text =  "PHP " + getString(R.string.label_no_balance)
    }

    private fun viewHistoryFromDashboard() {

        binding.ivEgcBack.setImageResource(R.drawable.ic_close_base)
        replaceFragment(GiftCardPurchaseHistoryFragment(vm,ob),false)
    }

    private fun viewGiftCardPurchaseFromDashboard() {

        binding.ivEgcBack.setImageResource(R.drawable.ic_close_base)
        replaceFragment(GiftCardPurchaseFragment(vm,ob),false)
    }

    /**
     * Request 17 handles three result codes: -4 clears the form and returns to it; RESULT_CANCELED
     * reshows the purchase page; 17 marks the purchase failed and hides cancel. Any other result
     * code falls through to the checks below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when(requestCode) {

            17 -> {

                when(resultCode) {

                    -4 -> {

                        flushGiftCard()
                        reGiftCard()
                    }

                    RESULT_CANCELED ->  replaceFragment(GiftCardPurchaseFragment(vm,ob),false)

                    17 -> {

                        purchaseFailed = true
                        binding.ivEgcBack.setImageResource(R.drawable.ic_close_base)
                        replaceFragment(GiftCardPurchaseFragment(vm,ob),false)
                        binding.tvEgcCancel.visibility = View.GONE
                    }
                }

            }
        }

        // This check sits outside the request-code switch, so RESULT_OK from any request clears
        // the form, opens history and sets fromHistory.
        if(resultCode == RESULT_OK ){

            purchaseFailed = false
            flushGiftCard()
            binding.ivEgcBack.setImageResource(R.drawable.ic_close_base)
            replaceFragment(GiftCardPurchaseHistoryFragment(vm,ob),false)
            page++
            fromHistory = true
        }

        // Result code 18 from any request also opens history, but without changing page or the
        // flags.
        if(resultCode == 18) replaceFragment(GiftCardPurchaseHistoryFragment(vm,ob),false)

        super.onActivityResult(requestCode, resultCode, data)
    }
}
