/*
 * Fills an address-type spinner from a string array, where the entry at position 0 acts as a
 * prompt: it cannot be picked and is drawn in a different text colour in the drop-down list. Both
 * the closed row and the drop-down rows go through createView, which inflates a layout and sets
 * its text from addresses.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import dalvobex.app.com.dalvobex.R

class AddressTypeAdapter(
    context: Context,
    val resource: Int,
    val addresses: Array<String>): ArrayAdapter<String>(context, resource, addresses) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = createView(position, R.layout.item_address_type_dd, parent)
        val tvAddressType = view.findViewById<TextView>(com.dalvobex.user.R.id.tv_address_type_address)
        // Drop-down rows give the prompt at position 0 one colour and every real choice another,
        // while isEnabled keeps the prompt from being selected.
        if (position == 0) {
            tvAddressType.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorTextPrimary, null))
        } else {
            tvAddressType.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorTextPrimaryDark, null))
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, R.layout.item_address_type, parent)
    }

    /**
     * convertView is never passed here, so every call inflates a new row; position must lie within
     * addresses or the array lookup throws.
     */
    private fun createView(position: Int, resource: Int, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(resource, parent, false)
        val tvAddressType = view.findViewById<TextView>(R.id.tv_address_type_address)
        tvAddressType.text = addresses[position]
        return view
    }
}
