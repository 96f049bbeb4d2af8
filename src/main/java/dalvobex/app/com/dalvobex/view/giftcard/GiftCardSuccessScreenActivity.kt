/*
 * Shows the success screen after a gift card purchase and lists the cards that were bought.
 * onCreate binds the layout and the back button, then setupList reads the purchase from a JSON
 * intent extra, attaches the adapter to the shared items list and starts checkGiftCards.
 * checkGiftCards fills that list in two steps. Once the list holds more than two cards,
 * updateConstraint stretches the list between the toolbar and the bottom of the screen. Back
 * returns result code 18 with the incoming intent.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.os.Bundle
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityGiftCardSuccessBinding
import dalvobex.app.com.dalvobex.extension.forceLayoutChanges
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCard
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.model.utils.BackwardsDrawingOrderCallback
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class GiftCardSuccessScreenActivity : BaseActivity<ActivityGiftCardSuccessBinding>() {

    private var purchase : ReturnGiftCardPurchase? = null
    /**
     * This list is handed to the adapter by reference, so each add here must be followed by
     * notifyItemInserted at the new last index.
     */
    val items = ArrayList<GiftCard>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_gift_card_success)


        binding.ivEgcBack.setOnClickListener {
            onBackPressed()
        }

        setupList()
    }


    private fun setupList() {
        // Without this extra, purchase stays null and checkGiftCards adds nothing, so the list
        // stays empty.
        if (intent.hasExtra("intent_gift_card_history")) {
            purchase = gson.fromJson<ReturnGiftCardPurchase>(
                intent.getStringExtra(
                    "intent_gift_card_history"
                ),
                object : TypeToken<ReturnGiftCardPurchase>() {}.type
            ) as ReturnGiftCardPurchase?
        }

        binding.clGcSuccess.forceLayoutChanges()
        binding.rvGcSuccess.setChildDrawingOrderCallback(BackwardsDrawingOrderCallback())
        binding.rvGcSuccess.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvGcSuccess.adapter = GiftCardSuccessAdapter(this,
            items, purchase)
        // Runs only after the adapter is attached, so its insert notices reach that adapter.
        checkGiftCards()
    }


    /**
     * Shows the first gift card at once and the remaining ones after a short delay.
     */
    private fun checkGiftCards() {
        if (purchase != null && !purchase!!.giftCards.isEmpty()) {

            items.add(purchase!!.giftCards.first())
            binding.rvGcSuccess.adapter?.notifyItemInserted(items.size - 1)


            if (purchase!!.giftCards.size > 1) {
                // The Handler is created on the main thread, so the block runs there after 1000
                // ms. With four cards, card one shows at once, cards two to four follow together,
                // and updateConstraint runs twice, at sizes 3 and 4.
                Handler().postDelayed({
                    for (i in 1..purchase!!.giftCards.size - 1) {
                        items.add(purchase!!.giftCards[i])
                        binding.rvGcSuccess.adapter?.notifyItemInserted(items.size - 1)

                        if (items.size > 2) {
                            updateConstraint()
                        }
                    }
                }, 1000)
            }
        }
    }


    /**
     * Stretches the list between the toolbar and the bottom of the screen.
     */
    internal fun updateConstraint() {
        // Zero width and height are set before cloning, so the cloned set holds both as
        // match-constraint sizes that the connections below fill.
        binding.rvGcSuccess.layoutParams = ConstraintLayout.LayoutParams(0, 0)

        val cs = ConstraintSet()
        cs.clone(binding.clGcSuccess)


        cs.connect(
            R.id.rv_gc_success,
            ConstraintSet.TOP,
            R.id.tb_gc_success,
            ConstraintSet.BOTTOM
        )
        cs.connect(
            R.id.rv_gc_success,
            ConstraintSet.START,
            R.id.cl_gc_success,
            ConstraintSet.START
        )
        cs.connect(
            R.id.rv_gc_success,
            ConstraintSet.END,
            R.id.cl_gc_success,
            ConstraintSet.END
        )
        cs.connect(
            R.id.rv_gc_success,
            ConstraintSet.BOTTOM,
            R.id.cl_gc_success,
            ConstraintSet.BOTTOM
        )
        cs.constrainDefaultHeight(R.id.rv_gc_success, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
        cs.constrainDefaultWidth(R.id.rv_gc_success, ConstraintSet.MATCH_CONSTRAINT_SPREAD)

        cs.applyTo(binding.clGcSuccess)
    }


    override fun onBackPressed() {
        // Sends back the intent this activity was started with, unchanged, under code 18.
        setResult(18, intent)
        finish()
    }
}
