/*
 * Runs as a WorkManager job that registers this device's ANDROID_ID with the server for the stored
 * user, and keeps the outcome in Hawk under "device_id_registered". doWork first reads that flag,
 * the device id and the user from Hawk. It then succeeds at once, calls saveID when a token
 * exists, or retries. saveID writes true after an accepted call and false before each retry.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context
import android.provider.Settings

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.login.DeviceDetails
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup

class PushDeviceIDWorker(val context: Context, workerParameters: WorkerParameters) : Worker(context,workerParameters) {
    private lateinit var deviceID : String
    /**
     * userName and userID are set only when a user is stored in Hawk. saveID reads both, so
     * without a stored user it throws UninitializedPropertyAccessException, which its catch turns
     * into false plus retry.
     */
    private lateinit var userName : String
    private lateinit var userID : String
    private var deviceIDRegistered : Boolean = false

    override fun doWork(): Result {
        deviceIDRegistered = if(Hawk.contains("device_id_registered")){
            Hawk.get("device_id_registered") as Boolean
        }else false
        deviceID = Settings.Secure.getString(context.contentResolver,Settings.Secure.ANDROID_ID)
        if(Hawk.contains("user_details_current")) {
            userID = Hawk.get<ReturnSignup>("user_details_current").id
            userName = Hawk.get<ReturnSignup>("user_details_current").name
        }
        // Once registered, every later run succeeds without a network call.
        return if (deviceIDRegistered) {
            Result.success()
        } else if (Configurator.ACCESS_TOKEN.isNotEmpty()){
            saveID()
        }else Result.retry()
    }

    private fun saveID(): Result {
        val api = (context.applicationContext as App).apiService
        return try {
            // The platform value sent with the device details is fixed to "ANDROID".
            val details = DeviceDetails(deviceID,userName,"ANDROID")
            val response = api?.pushDeviceID(details,userID)?.execute()
            if (response?.isSuccessful == false) {
                Hawk.put("device_id_registered",false)
                return Result.retry()
            }
            // Set once execute returns without throwing and without an HTTP error status;
            // an HTTP error response ends in retry above.
            Hawk.put("device_id_registered",true)
            Result.success()
        }catch (e:Exception) {
            Hawk.put("device_id_registered",false)
            Result.retry()
        }
    }
}
