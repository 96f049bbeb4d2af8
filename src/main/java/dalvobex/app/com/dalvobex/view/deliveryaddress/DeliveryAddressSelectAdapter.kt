/*
 * Shows the saved delivery addresses in a RecyclerView, one bound row per AddressList entry.
 * onCreateViewHolder inflates the row and attaches the shared view model. onBindViewHolder stores
 * the row's binding in itemBinding, and checkActive, setData and the select helpers then write
 * through that field, so they must run after it has been set for the current row. Whether a row
 * looks selected depends on the Hawk key "delivery_address_selected". Card margins depend on
 * whether the row is first, last or in between.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemDeliveryAddressSelectBinding
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM

class DeliveryAddressSelectAdapter(private val deliveryAddressSelectAdapterVM: DeliveryAddressSelectAdapterVM,
                                   private val addressList: ArrayList<AddressList>)
    : BaseRecyclerAdapter<ItemDeliveryAddressSelectBinding>() {

    /**
     * Captured from the parent in onCreateViewHolder and read during binding, so binding a row
     * before any holder has been created would throw the lateinit exception.
     */
    lateinit var context: Context

    /**
     * Points at the binding of the row being bound right now; the private helpers use it
     * implicitly rather than taking it as a parameter.
     */
    private lateinit var itemBinding: ItemDeliveryAddressSelectBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val holder = bind(parent, R.layout.item_delivery_address_select)
        // This is the base class's binding, not the local binding declared in onBindViewHolder.
        binding.deliveryAddressSelectAdapterVM = deliveryAddressSelectAdapterVM
        return holder
    }

    override fun getItemCount() = addressList.size

    /**
     * Ids equal positions, so an id changes whenever items shift.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Every position gets its own view type, so a holder is only reused for the same position it
     * was created for.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! throws if the item view has no data-binding layout attached.
        itemBinding = DataBindingUtil.bind<ItemDeliveryAddressSelectBinding>(holder.itemView)!!
        val binding = itemBinding
        val list = addressList[position]
        // The card and its remove and edit views each carry the AddressList entry as a tag, so it
        // can be read back from whichever view is tapped.
        binding.cvItemHolder.tag = list
        binding.rivCartItemRemove.tag = list
        binding.rivCartItemEdit.tag = list
        checkActive(list)
        setData(list)

        //Set Item View Holder Margins
        var params = binding.cvItemHolder.layoutParams as RelativeLayout.LayoutParams
        // First row: default top margin. Last row: address_item_overlay_spacing below it. Others:
        // x_small above and below. With a single address, position 0 matches first, so that row
        // gets an x_small bottom margin, not the overlay spacing.
        if (position == 0) {
            params.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin))
        } else if (position == addressList.size - 1) {
            params.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.address_item_overlay_spacing))
        } else {
            params.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin))
        }
        binding.cvItemHolder.layoutParams = params

        //Set Item Edit Holder Margins
        params = binding.cvItemHolderEdit.layoutParams as RelativeLayout.LayoutParams
        // The edit layer gets the same margins as the card so the two stay aligned.
        if (position == 0) {
            params.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin))
        } else if (position == addressList.size - 1) {
            params.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.address_item_overlay_spacing))
        } else {
            params.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin),
                    context.resources.getDimensionPixelSize(R.dimen.default_margin),
                    context.resources.getDimensionPixelSize(R.dimen.x_small_margin))
        }
        binding.cvItemHolderEdit.layoutParams = params

        // Dragging on srlItemContainer is locked for every row.
        binding.srlItemContainer.setLockDrag(true)
    }

    private fun checkActive(item: AddressList) {
        // If the key is absent, neither branch runs and the icon keeps its existing styling.
        if (Hawk.contains("delivery_address_selected")) {
            // == uses equals, so a stored value of a different type than id never matches, even if
            // the number is the same.
            if (item.id == Hawk.get<Any>("delivery_address_selected")) {
                selectActive()
            } else {
                selectInactive()
            }
        }
    }

    private fun setData(item: AddressList) {
        // Shows address, falling back to addressDetail when address is null or empty.
        if (!item.address.isNullOrEmpty()) {
            itemBinding.tvAddressDetails.text = item.address
        } else {
            itemBinding.tvAddressDetails.text = item.addressDetail
        }
    }

    /**
     * Selected look: primary-coloured icon on the bg_login drawable.
     */
    private fun selectActive() {
        itemBinding.ivAddressType.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null))
        itemBinding.rivAddressType.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_login, null)
    }

    /**
     * Unselected look: dark icon on a flat inactive-colour background.
     */
    private fun selectInactive() {
        itemBinding.ivAddressType.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.colorIconDark, null))
        itemBinding.rivAddressType.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorInactiveDark, null))
    }
}
