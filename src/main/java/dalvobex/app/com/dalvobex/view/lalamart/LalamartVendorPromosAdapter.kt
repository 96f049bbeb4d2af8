/*
 * Binds a list of Promo entries to promo rows. onCreateViewHolder inflates item_vendor_promo and
 * sets vm on the base class's binding. onBindViewHolder loads each promo's image and stores the
 * Promo object in the image view's tag.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemVendorPromoBinding
import dalvobex.app.com.dalvobex.model.pojo.vendor.Promo
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM

class LalamartVendorPromosAdapter(
    private val vm: LalamartVendorPromosVM,
    private val vendors: ArrayList<Promo>
) : BaseRecyclerAdapter<ItemVendorPromoBinding>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_vendor_promo)
        context = parent.context
        binding.vm = vm
        return holder
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount() = vendors.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val promo = vendors[position]
        val rowBinding = DataBindingUtil.getBinding<ItemVendorPromoBinding>(holder.itemView) ?: binding

        promo.image?.let {
            loadImage(it, rowBinding.rivPromoVendor)
        }

        // The Promo itself becomes the tag. It is set even when the image is null, so code reading
        // the tag always gets this row's promo.
        rowBinding.rivPromoVendor.tag = promo

    }
}
