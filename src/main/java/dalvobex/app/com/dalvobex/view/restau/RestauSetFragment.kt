/*
 * Fragment that lists the sets of one menu, sent in its arguments as JSON under
 * "vender_menu_sets". The JSON is turned back into a list using the host activity's Gson, and that
 * list feeds a vertical RecyclerView through RestauDetailsAdapter. The host must be a
 * RestauDetailsActivity, and initData must run before setupList because set is lateinit.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentRestauSetBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment

class RestauSetFragment : BaseFragment<FragmentRestauSetBinding>() {

    private lateinit var set: ArrayList<Set>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = bind(inflater, R.layout.fragment_restau_set, container!!).root

        initData()
        setupList()

        return root
    }

    private fun initData() {
        // Arguments must exist and contain the key; otherwise set is never assigned before
        // setupList reads it.
        val b = arguments?.containsKey("vender_menu_sets")
        if (b!!) {
            val gson = (activity as RestauDetailsActivity).gson
            // A TypeToken keeps the generic element type, so Gson builds Set objects rather than
            // untyped maps.
            set = gson.fromJson(
                arguments!!.getString("vender_menu_sets"),
                object : TypeToken<ArrayList<Set>>() {}.type
            )
        }
    }

    private fun setupList() {
        binding.rvMenuItems.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val restauDetailsActivity = activity as RestauDetailsActivity

        binding.rvMenuItems.adapter =
            RestauDetailsAdapter(
                restauDetailsActivity,
                restauDetailsActivity.restauDetailsAdapterVM, set
            )

        (binding.rvMenuItems.adapter as RestauDetailsAdapter).notifyDataSetChanged()
    }

    /**
     * Unavailable sets are first collected and then removed in a second loop, because removing
     * while iterating the same list would throw ConcurrentModificationException; the argument list
     * is changed in place and returned.
     */
    private fun removeUnavailable(set: ArrayList<Set>): ArrayList<Set> {
        val setTemp = ArrayList<Set>()

        for (i in set) {
            if (!i.available!!) {
                setTemp.add(i)
            }
        }

        for (i in setTemp) {
            set.remove(i)
        }

        return set
    }
}
