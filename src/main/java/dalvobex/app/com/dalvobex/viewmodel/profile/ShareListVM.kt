/*
 * Turns a tapped channel view into a map by parsing the JSON string in the view's tag with the
 * app's Gson instance, then posts the map to channelClicked for observers.
 */
package dalvobex.app.com.dalvobex.viewmodel.profile

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import dagger.android.DaggerApplication
import java.util.HashMap
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class ShareListVM(private val application: DaggerApplication) : BaseViewModel(application) {

    var channelClicked = MutableLiveData<HashMap<String,String>>()

    fun onChannelClicked(v: View)
    {
        // The anonymous TypeToken subclass keeps the HashMap<String,String> type arguments for
        // Gson. The application is cast to App to reach its gson field.
        channelClicked.value = (application as App).gson.fromJson<HashMap<String,String>>(v.tag.toString(), object : TypeToken<HashMap<String, String>>() {
        }.type)
    }

}
