/*
 * Runs as a WorkManager job that fetches the user profile and saves the body in Hawk under
 * "user_details_current", the key that MetaDataWorker and PushDeviceIDWorker read the user from. A
 * missing token, a null body or any exception returns failure, so the job is not retried.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator

class ProfileWorker(val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        return if(Configurator.ACCESS_TOKEN.isNotEmpty()){
            saveProfle()
        }else{
            Result.failure()
        }
    }

    private fun saveProfle() : Result{
        val api = (context.applicationContext as App).apiService
        try {
            val profile = api?.getProfileExe()?.execute()
            return if(profile!!.body() != null){
                Hawk.put("user_details_current", profile.body())
                return Result.success()
            }else{
                Result.failure()
            }
        }catch (e : Exception){
            return Result.failure()
        }
    }
}
