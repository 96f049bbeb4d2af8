/*
 * Shows a list of sets passed to the fragment as a JSON string, parsed with the host activity's
 * Gson and displayed in a vertical RecyclerView. The adapter also takes the host's view model, so
 * the fragment only works inside LalamartVendorActivity.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentLalamartSetBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment

class LalamartVendorSetFragment : BaseFragment<FragmentLalamartSetBinding>() {


    /**
     * Left uninitialized when the "vender_menu_sets" argument is absent; setupList then throws on
     * access.
     */
    private lateinit var set: ArrayList<Set>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = bind(inflater, R.layout.fragment_lalamart_set, container!!).root
        // Must run before setupList, which reads set.
        initData()
        setupList()
        return root
    }

    private fun initData() {

        // A null arguments bundle throws here because of the !! on the nullable result.
        if (arguments?.containsKey("vender_menu_sets")!!) {

            set = (activity as LalamartVendorActivity).gson.fromJson(
                arguments!!.getString("vender_menu_sets"),
                object : TypeToken<ArrayList<Set>>() {}.type
            )
        }

    }

    private fun setupList() {
        binding.rvLalamartMenuItems.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = LalamartVendorDetailsAdapter(
                (activity as LalamartVendorActivity),
                (activity as LalamartVendorActivity).lalamartVendorDetailsAdapterVM,
                set
            )

            (adapter as LalamartVendorDetailsAdapter).notifyDataSetChanged()
        }
    }
}
