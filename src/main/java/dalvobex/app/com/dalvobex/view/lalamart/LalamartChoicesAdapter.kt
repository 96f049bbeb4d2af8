/*
 * Shows the choice groups of a menu item. Each row shows the choice's name, adds a "Please select"
 * prompt when the choice has a minimum, and hosts a nested vertical list of options built by
 * LalamartOptionsAdapter. The selection stored at the same index in selectedList, if any, is
 * passed down to that options adapter. The value of from picks the host activity type: 0 means
 * LalamartVendorActivity and anything else means DashboardActivity. That activity's
 * choiceRequiredQuantity map gets each bound choice's minimum, keyed by choice id.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemLalamartChoicesBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

/**
 * activity is cast on every bind according to from, so it must be a LalamartVendorActivity when
 * from is 0 and a DashboardActivity otherwise, or the cast throws ClassCastException; selectedList
 * is matched to choices by index.
 */
class LalamartChoicesAdapter<T>(private val activity:T, private var from:Int, private val choices: ArrayList<Choice>, private val selectedList:ArrayList<Choice>)
    :  BaseRecyclerAdapter<ItemLalamartChoicesBinding>()
    {
       private lateinit var context:Context
        private var choiceItem: Choice? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent,R.layout.item_lalamart_choices)
        context =  parent.context
        binding.rvLlmOptions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        return holder
         }

         override fun getItemCount(): Int {
                return choices.size
         }

         /**
          * Using the position as the view type gives every row its own type, so a row's view is
          * reused only for that same position.
          */
         override fun getItemViewType(position: Int) = position

         override fun getItemId(position: Int) = position.toLong()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val choice = choices[position]
                binding.tvLlmChoiceName.text = choice.name
                // The nested list carries the choice id in its tag.
                binding.rvLlmOptions.tag = choice.id

            // selectedList may hold fewer entries than choices
            try{
                // For example, with 3 choices and 1 selection, position 0 gets selectedList[0] and
                // positions 1 and 2 get null.
                choiceItem = selectedList[position]
            }catch (e:IndexOutOfBoundsException)
            {
                choiceItem = null
            }

                binding.rvLlmOptions.isNestedScrollingEnabled = false

                      if(from == 0) {
                          // The minimum is written on every bind, so rebinding a row overwrites
                          // the same id key with the same value.
                          binding.rvLlmOptions.adapter = LalamartOptionsAdapter(activity as LalamartVendorActivity, from, choices[position],choiceItem ,choice.minimumQuantity)
                          (activity as LalamartVendorActivity).choiceRequiredQuantity[choice.id] = choice.minimumQuantity

                      }
                      else {
                          binding.rvLlmOptions.adapter = LalamartOptionsAdapter(activity as DashboardActivity, from, choices[position],choiceItem ,choice.minimumQuantity)
                          (activity as DashboardActivity).choiceRequiredQuantity[choice.id] = choice.minimumQuantity
                      }

                // With a minimum of 2 the text reads " (Please select 2)"; a minimum of 0 leaves
                // the text as it was.
                if(choice.minimumQuantity >= 1)
                {
                    binding.tvLlmChoiceQuantity.text = " (Please select ${choice.minimumQuantity})"
                }
        }

    }
