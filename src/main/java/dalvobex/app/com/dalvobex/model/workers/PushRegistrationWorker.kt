/*
 * Defines a background job that sends the stored push token and the current user's id to the
 * server through the app's `ApiService`. Each run reads its state fresh from Hawk: the registered
 * flag, the token, and the user record. It succeeds at once when the flag is already set. It sends
 * the token only when `Configurator.ACCESS_TOKEN` is non-empty, and otherwise asks WorkManager to
 * retry. After a successful response it sets the flag, so later runs skip the network call.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.PushToken
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import timber.log.Timber

class PushRegistrationWorker (
    val context: Context,
    workerParameters: WorkerParameters
) : Worker(context,workerParameters){

    /**
     * Reloaded from Hawk on every run, so the value left by a previous run is never reused.
     */
    private var firebaseTokenRegisterd: Boolean=false
    private lateinit var firebaseToken: String
    private lateinit var userID: String

    override fun doWork(): Result {
        Timber.d("WorkManager: FCM Save Token")
        // A missing key counts as not registered, which lets the upload proceed.
        firebaseTokenRegisterd = if (Hawk.contains("firebase_token_registered")) {
            Hawk.get<Boolean>("firebase_token_registered")
        } else {
            false
        }
        firebaseToken = if (Hawk.contains("firebase_token")) {
            Hawk.get<String>("firebase_token")
        } else {
            ""
        }

        // `userID` is assigned only when a stored user record exists.
        if (Hawk.contains("user_details_current")){
            userID = Hawk.get<ReturnSignup>("user_details_current").id
        }


        // The checks run in order. An already registered token ends the job as success, a present
        // access token triggers the upload, and with neither the job retries later.
        return if (firebaseTokenRegisterd) {
            Result.success()
        } else if (Configurator.ACCESS_TOKEN.isNotEmpty()){
            saveToken()
        } else {
            Result.retry()
        }
    }


    private  fun saveToken(): Result {
        val api: ApiService = (context.applicationContext as App).apiService
        return try{
            val token = PushToken(firebaseToken)
            // A non-successful response returns retry without touching the flag, so it stays
            // false.
            if (!api.pushToken(token, userID).execute().isSuccessful) return Result.retry()
            // Setting the flag makes the next run take the early success branch in `doWork`.
            Hawk.put("firebase_token_registered", true)
            Timber.d("WorkManager: FCM Token Saved")
            return Result.success()
        }catch (e: Exception){
            // Any thrown exception clears the flag and retries.
            Hawk.put("firebase_token_registered", false)
            return Result.retry()
        }
    }
}
