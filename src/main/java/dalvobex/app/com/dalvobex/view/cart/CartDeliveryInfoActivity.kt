/*
 * One screen edits either the delivery note or the promo code, chosen by the
 * "user_cart_option_type" extra: 0 means notes and any other value means promo. initUI sets the
 * title, description, hint and button text for that mode and fills the field with the value saved
 * in Hawk. The confirm button sends the text to returnNotes or returnPromo. Both save the text to
 * Hawk, or delete the key when the field is empty, and then finish. RESULT_OK is returned only
 * when the launching intent has "cart_update".
 */
package dalvobex.app.com.dalvobex.view.cart

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryNotesBinding
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class CartDeliveryInfoActivity : BaseActivity<ActivityDeliveryNotesBinding>() {

    @Inject
    lateinit var cartVM: CartVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(this, R.layout.activity_delivery_notes)

        binding.cartVM = cartVM
        initUI()
        subscribeObserver()
    }

    private fun initUI() {
        val tvToolbarBack = binding.root.findViewById<ImageView>(R.id.iv_toolbar_back)
        val tvToolbarTitle = binding.root.findViewById<TextView>(R.id.tv_toolbar_title)
        val tvToolbarSkip = binding.root.findViewById<TextView>(R.id.tv_toolbar_skip)

        tvToolbarBack.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        tvToolbarBack.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorTextSearch, null))
        tvToolbarBack.setOnClickListener { finish() }

        // The activity must be started with extras; otherwise the !! throws here.
        if (intent.extras!!.get("user_cart_option_type") == 0) {

            tvToolbarTitle.text = getString(R.string.label_notes)

            binding.tvDeliveryNotesDesc.text = getString(R.string.label_cart_delivery_notes_desc)
            binding.etDeliveryNotes.hint = getString(R.string.hint_delivery_notes)
            binding.bDeliveryNotesConfirm.text = getString(R.string.label_done)

            if (Hawk.contains("user_cart_notes")) {

                binding.etDeliveryNotes.setText(Hawk.get<CharSequence>("user_cart_notes"))
            }
        } else {

            tvToolbarTitle.text = getString(R.string.placeholder_promo_code)

            binding.tvDeliveryNotesDesc.text = getString(R.string.label_cart_delivery_promo_desc)
            binding.etDeliveryNotes.hint = getString(R.string.label_hint_promo_code)
            binding.bDeliveryNotesConfirm.text = getString(R.string.label_cart_option_apply)

            // The remove action appears only when a coupon is already saved; it clears the field,
            // so returnPromo deletes the saved coupon.
            if (Hawk.contains("user_cart_coupon")) {

                binding.etDeliveryNotes.setText(Hawk.get<CharSequence>("user_cart_coupon"))

                tvToolbarSkip.text = getString(R.string.delivery_notes_remove)
                tvToolbarSkip.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextError, null))
                tvToolbarSkip.visibility = View.VISIBLE
                tvToolbarSkip.setOnClickListener {
                    binding.etDeliveryNotes.text?.clear()
                    returnPromo()
                }
            }

        }
    }

    private fun subscribeObserver() {

        binding.bDeliveryNotesConfirm.setOnClickListener {
            if (intent.extras!!.get("user_cart_option_type") == 0) {
                returnNotes()
            } else {
                returnPromo()
            }
        }

    }

    private fun returnNotes() {
        // An empty field deletes the key, so a cleared note is not kept from an earlier visit.
        if (binding.etDeliveryNotes.text.isNullOrEmpty()) {
            Hawk.delete("user_cart_notes")
        } else {
            Hawk.put<String>("user_cart_notes", binding.etDeliveryNotes.text.toString())
            // The event is logged only when a note is actually saved.
            generalEventLog(app, "add_deliverynote", null)
        }

        // Callers that pass "cart_update" get RESULT_OK; others get no result set before finish.
        if (intent.hasExtra("cart_update")) {
            setResult(Activity.RESULT_OK)
        }

        finish()
    }

    private fun returnPromo() {
        // Same rule as notes: an empty field removes the saved coupon rather than storing an empty
        // one.
        if (binding.etDeliveryNotes.text.isNullOrEmpty()) {
            Hawk.delete("user_cart_coupon")
        } else {
            Hawk.put<String>("user_cart_coupon", binding.etDeliveryNotes.text.toString())
        }


        if (intent.hasExtra("cart_update")) {
            setResult(Activity.RESULT_OK)
        }

        finish()
    }

    override fun onResume() {
        super.onResume()
        // The view event is logged on every resume, so coming back to this screen logs it again.
        generalEventLog(app, "view_deliverynote", null)
    }
}
