/*
 * Lists payment-method option names and keeps each bound row's checkable image in cbList, so the
 * hosting AddPaymentMethodActivity can switch which option is checked. Each bind stores the row's
 * image at its position and attaches a click that passes the whole list and the position to
 * changePaymentOptions. The first bind of row 0 also calls it once to preselect that row. The
 * activity argument must be an AddPaymentMethodActivity, because it is cast on every bind.
 */
package dalvobex.app.com.dalvobex.view.payment

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemPaymentMethodOptionsBinding
import dalvobex.app.com.dalvobex.model.utils.CheckableImageView
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class AddPaymentMethodAdapter<T>(
    private val activity: T,
    private val paymentMethodOptions: ArrayList<String>,
    private val type: Int = 0
) :
    BaseRecyclerAdapter<ItemPaymentMethodOptionsBinding>() {

    private lateinit var context: Context
    private lateinit var addPaymentMethodActivity: AddPaymentMethodActivity
    private var cbList: ArrayList<CheckableImageView> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = bind(parent, R.layout.item_payment_method_options)
        context = parent.context
        return binding
    }

    /**
     * A non-zero type always shows two rows whatever the list size, so the list then needs at
     * least two names for binding to find each one.
     */
    override fun getItemCount() = if (type != 0) 2 else paymentMethodOptions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemPaymentMethodOptionsBinding>(holder.itemView)!!
        binding.tvPaymentMethodOptionName.text = paymentMethodOptions[position]
        addPaymentMethodActivity = activity as AddPaymentMethodActivity

        // Stored at the row's position, so a rebound row replaces its earlier entry.
        val firstBind = position >= cbList.size
        // Binding positions 0, 1 and 2 in order grows cbList to sizes 1, 2 and 3; rebinding
        // position 1 later overwrites cbList[1].
        if (firstBind) cbList.add(binding.cbPaymentMethodOption) else cbList[position] = binding.cbPaymentMethodOption
        binding.clPaymentMethodOption.setOnClickListener {
            addPaymentMethodActivity.changePaymentOptions(cbList, position)
        }

        // Binding the first row for the first time selects it by default.
        if (position == 0 && firstBind) {
            addPaymentMethodActivity.changePaymentOptions(cbList, position)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving each position its own view type means recycled holders are reused only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
