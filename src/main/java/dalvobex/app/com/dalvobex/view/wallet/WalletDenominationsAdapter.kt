/*
 * Lists `Denominations` entries, showing each one's amount as text in an `item_wt_denomination`
 * row. New rows are inflated through `BaseAdapter.bind`, and recycled rows reuse the data binding
 * attached to their view. Item ids are simply the positions.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import java.util.ArrayList

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemWtDenominationBinding
import dalvobex.app.com.dalvobex.model.pojo.Denominations
import dalvobex.app.com.dalvobex.view.genericview.BaseAdapter

class WalletDenominationsAdapter(private val items: ArrayList<Denominations>) : BaseAdapter<ItemWtDenominationBinding>() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view: View? = convertView
        if (view == null) {
            // `bind` sets the adapter's shared `binding` field, which the next line uses for this
            // freshly inflated row.
            view = bind(parent, R.layout.item_wt_denomination)
            binding.tvWtAmount.text = "${items[position].amount}"
        } else {
            // The shared `binding` field holds the most recently inflated row, so a recycled
            // view's own binding is looked up instead. The `!!` throws if the view has no data
            // binding.
            DataBindingUtil.getBinding<ItemWtDenominationBinding>(view)!!.tvWtAmount.text = "${items[position].amount}"
        }
        return view
    }
}
