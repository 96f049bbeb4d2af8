/*
 * Runs as a WorkManager job that loads metadata for the user whose id is saved in Hawk under
 * "user_details_current", then copies its ftu flag into Configurator.FTU. It needs a non-empty
 * token and a stored user. Every unsuccessful path, including exceptions, returns failure, so the
 * job is not retried.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup

class MetaDataWorker(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    override fun doWork(): Result {
        return if(Configurator.ACCESS_TOKEN.isNotEmpty()){
            getMetaData()
        }else{
            Result.failure()
        }
    }

    private fun getMetaData() : Result{
        val api = (context.applicationContext as App).apiService
        try {
            val metaData = api?.getUserMetaData(Hawk.get<ReturnSignup>("user_details_current").id)?.execute()
            // A null api or response makes the !! throw, and the catch turns that into failure.
            return if(metaData!!.body() != null){
                Configurator.FTU = metaData.body()!!.ftu
                return Result.success()
            }else{
                Result.failure()
            }
        }catch (e : Exception){
            return Result.failure()
        }
    }
}
