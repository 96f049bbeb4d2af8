/*
 * Adapter for a payment-method list that always shows exactly one row inflated from
 * item_wt_payment_method and binds no data to it.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemWtPaymentMethodBinding
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class WalletPaymentAdapter : BaseRecyclerAdapter<ItemWtPaymentMethodBinding>() {
    /**
     * Holds the most recently created holder; it is first assigned in onCreateViewHolder, so
     * reading it earlier throws.
     */
    private lateinit var viewHolder: ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = bind(parent, R.layout.item_wt_payment_method)
        return viewHolder
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
