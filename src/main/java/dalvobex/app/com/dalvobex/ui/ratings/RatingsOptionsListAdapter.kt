/*
 * Backs a RecyclerView list of rating options stored in the ArrayList passed in, which the adapter
 * changes in place. updateList appends to it and clearList empties it. A tap on a row's title runs
 * updateSelection, then reports the option to the Listener. Selection changes are announced with
 * the changed model as the payload. That routes them to the three-argument onBindViewHolder, which
 * swaps only the title background instead of rebinding the row.
 */
package dalvobex.app.com.dalvobex.ui.ratings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.core_ui.ClickDelay
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.RatingsOptionsListItemBinding

class RatingsOptionsListAdapter(
    val listener: Listener,
    val arrayList: ArrayList<RatingsOptionViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val CLICK_INTERVAL: Int = 700
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RatingsOptionsListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ratings_options_list_item, parent, false
        )
        return ListHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListHolder) {

            // Destructuring takes the model's second and third components, its title and selected
            // flag, and ignores the first.
            val (_, title, selected) = arrayList[position]

            holder.binding.title = title

            holder.binding.selected = selected
        }

    }

    /**
     * With a payload, only the tvTitle background is replaced. With none, the base implementation
     * falls back to the two-argument full bind above.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // When several notifications are merged into one bind, only the last payload counts.
        if (payloads.isNotEmpty()) {
            // The payload is the updated option model
            val newOption = payloads.last() as RatingsOptionViewModel
            if (holder is ListHolder) {
                val itemBackground: Int

                // Only an explicit true picks the active drawable; false and null both give the
                // inactive one.
                itemBackground = if (newOption.selected == true) {
                    R.drawable.ratings_option_active
                } else {
                    R.drawable.ratings_option_inactive
                }

                val backgroundDrawable = ContextCompat.getDrawable(
                    holder.binding.tvTitle.context,
                    itemBackground
                )

                holder.binding.tvTitle.background = backgroundDrawable
            }

        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = arrayList.size

    fun updateList(itemList: List<RatingsOptionViewModel>) {
        // The old size is the index of the first new row: 3 existing items plus 2 new ones notify
        // an insert at position 3 with count 2.
        val position = arrayList.size
        arrayList.addAll(itemList)
        notifyItemRangeInserted(position, itemList.size)
    }

    fun clearList() {
        arrayList.clear()

        notifyDataSetChanged()
    }

    // Deselects the previously selected option and toggles the tapped one
    internal fun updateSelection(
        newPosition: Int
    ) {
        // Only the first selected option is found. If it is the tapped row, it is left to the
        // toggle below, so tapping a selected option deselects it.
        val selectedPosition = arrayList.indexOfFirst { it.selected == true }
        if (selectedPosition != -1 && newPosition != selectedPosition) {
            val oldItem = arrayList[selectedPosition]
            oldItem.selected = false
            arrayList[selectedPosition] = oldItem

            notifyItemChanged(selectedPosition, oldItem)
        }

        val newOption = arrayList[newPosition]
        // true becomes false and false becomes true, while null becomes false because null ==
        // false is false.
        newOption.selected = (newOption.selected == false)
        arrayList[newPosition] = newOption

        notifyItemChanged(newPosition, newOption)
    }

    fun isOptionSelected() = arrayList.any { it.selected == true }
    fun selectedOption() = arrayList.firstOrNull { it.selected == true }


    internal inner class ListHolder(val binding: RatingsOptionsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val clickDelay = ClickDelay(CLICK_INTERVAL)

        init {
            binding.tvTitle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    clickDelay.delay {
                        // Selection is updated before the listener runs, so the listener gets the
                        // option with its new selected state. layoutPosition is read at tap time.
                        updateSelection(layoutPosition)

                        listener.didSelectOption(layoutPosition, arrayList[layoutPosition])
                    }
                }
            })
        }
    }

    interface Listener {
        fun didSelectOption(position: Int, option: RatingsOptionViewModel)
    }
}
