/*
 * Shows one editor's-choice vendor as a photo that can be tapped. The factory turns the Content
 * into JSON with the activity's Gson and stores it in the arguments. Once the activity is created,
 * the fragment parses that JSON back, then loads the photo and attaches the click handler, in that
 * order so both see the parsed content. Tapping the photo logs an event and opens the restaurant
 * details screen for the vendor's id.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.google.gson.reflect.TypeToken

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentEatEditorsChoiceBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity

class EatEditorsChoiceFragment : BaseFragment<FragmentEatEditorsChoiceBinding>() {
    private lateinit var eatEditorsChoiceBinding: FragmentEatEditorsChoiceBinding
    private var content: Content? = null
    private lateinit var dashboardActivity: DashboardActivity

    companion object {
        fun newInstance(dashboardActivity: DashboardActivity, content: Content):
                EatEditorsChoiceFragment {
            val fragment = EatEditorsChoiceFragment()
            val b = Bundle()
            // The Bundle holds only a plain string, so the vendor data is kept with the arguments
            // when the pager destroys and recreates this fragment.
            val json = dashboardActivity.gson.toJson(content)
            b.putString("vendor", json)
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the framework passes no container, so the fragment must be hosted in a parent
        // view.
        eatEditorsChoiceBinding =
            bind(inflater, R.layout.fragment_eat_editors_choice, container!!)
        return eatEditorsChoiceBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkArguments()
        loadPhoto()
        setListener()
    }

    private fun checkArguments() {
        if (arguments != null) {
            val args = requireArguments()
            if (args.containsKey("vendor")) {
                // If the arguments or the "vendor" key are missing, content stays null, and then
                // the photo step and the click handler both do nothing.
                val json = args.get("vendor").toString()
                val type = object : TypeToken<Content>() {}.type
                content = dashboardActivity.gson.fromJson(json,type)
            }
        }
    }

    private fun setListener() {
       binding.eatEditorsChoicePhoto.setOnClickListener {
           if(content!=null){
               generalEventLog(dashboardActivity.app,"tap_hero_banner",null)
               val intent = Intent(activity, RestauDetailsActivity::class.java)
               dashboardActivity.startActivityForResult(intent.putExtra("vendor_details", content!!.id.toString()),0)
           }
       }
    }

    private fun loadPhoto() {
        if (content != null) {
            // A null or empty image URL shows the bundled food placeholder instead of calling
            // loadImage.
            if (!content!!.image.isNullOrEmpty()) {
                loadImage(content!!.image.toString(), binding.eatEditorsChoicePhoto)
            } else {
                binding.eatEditorsChoicePhoto.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_placeholder_food, null
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared Configurator value each time this page becomes visible, so code that
        // reads it afterwards sees "group".
        Configurator.MERCHANT_VIEW_TYPE="group"
    }
}
