/*
 * Shows place predictions in a RecyclerView, one row per Result in prediction. onCreateViewHolder
 * inflates item_google_places and attaches the map adapter view model. Each bound row shows the
 * prediction's description in tv_place and stores the whole Result as that view's tag, so the
 * chosen prediction can be read back from the view.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellaria.location.response.Result

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemGooglePlacesBinding
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.DeliveryAddress
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM

class GooglePlacesAdapter(private val context: Context,
                          private val deliveryAddress: DeliveryAddress,
                          private val deliveryAddressMapAdapterVM: DeliveryAddressMapAdapterVM,
                          private val prediction: ArrayList<Result>)
    : BaseRecyclerAdapter<ItemGooglePlacesBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = bind(parent, R.layout.item_google_places)
        // binding here is the base class's field, filled by bind for the new row.
        binding.deliveryAdapterVM = deliveryAddressMapAdapterVM
        return holder
    }

    override fun getItemCount() = prediction.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row is only filled when it contains tv_place; otherwise it is left unchanged.
        holder.itemView.findViewById<TextView>(R.id.tv_place)?.let {
            getPredictionView(holder, position)
        }
    }

    private fun getPredictionView(holder: RecyclerView.ViewHolder, position: Int) {
        // The text comes from description, while the tag keeps the full Result object rather than
        // just the text.
        holder.itemView.findViewById<TextView>(R.id.tv_place)
                .text = prediction[position].description
        holder.itemView.findViewById<TextView>(R.id.tv_place)
                .tag = prediction[position]
    }
}
