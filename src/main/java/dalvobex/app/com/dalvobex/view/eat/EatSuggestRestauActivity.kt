/*
 * Lets the user suggest a restaurant by name and location. After binding the layout, it passes the
 * injected EatSuggestObservable to the view model and observes the view model's submit and back
 * events. A submit logs a submit_merchant_suggestion event, returns RESULT_OK and closes the
 * screen.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.Observer

import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivitySuggestRestauBinding
import dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM

class EatSuggestRestauActivity : BaseActivity<ActivitySuggestRestauBinding>() {

    @Inject
    lateinit var vm: EatSuggestVM

    @Inject
    lateinit var ob: EatSuggestObservable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must run before binding is used on the lines that follow.
        bind(this, R.layout.activity_suggest_restau)
        binding.eatSuggestVM = vm
        binding.eatSuggestObservable = ob
        vm.initObservable(ob)
        initListener()
    }

    private fun initListener() {
        vm.apply {
            submitTriggered.observe(this@EatSuggestRestauActivity, Observer {
                // user_id is sent only when a current user is stored and has a non-null id. Name
                // and address are always sent, even when empty. search_keyword and search_result
                // are added only when the launching intent carried them.
                val user_id = if (Hawk.contains("user_details_current")) Hawk.get<ReturnSignup?>("user_details_current")?.id else null
                val merchant_name = binding.tieSuggestRestauName.text.toString()
                val merchant_address = binding.tieSuggestRestauLocation.text.toString()
                val search_term = intent.getStringExtra("search_keyword")
                val search_result = intent.getStringExtra("search_result")

                val params: HashMap<String, String> = HashMap()
                user_id?.apply { params.put("user_id", user_id) }
                params.put("merchant_name", merchant_name)
                params.put("merchant_address", merchant_address)
                search_term?.apply { params.put("search_keyword", search_term) }
                search_result?.apply { params.put("search_result", search_result) }
                generalEventLog(app, "submit_merchant_suggestion", params)

                setResult(Activity.RESULT_OK)
                finish()
            })

            onBackPressed.observe(this@EatSuggestRestauActivity, Observer {
                // super refers to the activity's base class, so this runs the inherited back
                // handling and not any override in this class.
                super.onBackPressed()
            })
        }
    }
}
