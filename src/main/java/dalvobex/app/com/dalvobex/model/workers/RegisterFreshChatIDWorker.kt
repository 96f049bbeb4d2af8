/*
 * Defines a background job that sends the current user's chat id to the server with
 * `pushFreshChatID`. The chat id is looked up from a Hawk map keyed by user id. A Hawk flag
 * records whether the upload has already succeeded. The job sends only while that flag is false
 * and an access token exists, and it fails otherwise. After a network attempt it writes the
 * outcome back to the flag.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.PushFreshChat
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import timber.log.Timber

class RegisterFreshChatIDWorker (
    val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters){
    /**
     * Read from Hawk at the start of each run, so it reflects earlier runs' results.
     */
    private var freshChatIDRegistered: Boolean=false
    private var freshChatID: String?= null
    private lateinit var userID: String

    override fun doWork(): Result {
        Timber.d("WorkManager: Freshchat Chat ID")
        // An absent key is treated as not yet registered.
        freshChatIDRegistered = if (Hawk.contains("device_freschat_registered")) {
            Hawk.get<Boolean>("device_freschat_registered")
        } else {
            false
        }

        if (Hawk.contains("user_details_current")){
            userID = Hawk.get<ReturnSignup>("user_details_current").id
            // The stored map holds one chat id per user id. `freshChatID` stays null when the map
            // is absent or has no entry for this user.
            freshChatID = if (Hawk.contains("key_freshchat_id")) {
                Hawk.get<HashMap<String, String>>("key_freshchat_id")?.get(userID)
            } else {
                null
            }
        }

        // Unlike the push token job, an already registered id ends as failure, not success. A
        // missing access token also fails here instead of retrying.
        return if (Configurator.ACCESS_TOKEN.isNotEmpty() && !freshChatIDRegistered){
            saveID()
        } else {
            Result.failure()
        }
    }

    private  fun saveID(): Result {
        val api: ApiService = (context.applicationContext as App).apiService
        return try{
            // `freshChatID` may be null here and is passed on unchanged.
            val chat= PushFreshChat(freshChatID)
            val response = api.pushFreshChatID(chat, userID).execute()
            // A failed response explicitly writes false before retrying.
            if (!response.isSuccessful) {
                Hawk.put("device_freschat_registered", false)
                return Result.retry()
            }
            // Storing true makes later runs stop at the check in `doWork`.
            Hawk.put("device_freschat_registered", true)
            return Result.success()
        }catch (e: Exception){
            // Exceptions reset the flag and schedule a retry.
            Hawk.put("device_freschat_registered", false)
            return Result.retry()
        }
    }
}
