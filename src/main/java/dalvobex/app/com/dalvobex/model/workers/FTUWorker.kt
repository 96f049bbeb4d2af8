/*
 * Runs as a WorkManager job that checks whether the user has any order in the listed statuses and
 * records the answer in Configurator.FTU. A missing token fails the job. An empty order list sets
 * FTU to true and returns failure, while a non-empty list sets it to false and succeeds. A missing
 * body or an exception asks for a retry.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator

class FTUWorker(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    override fun doWork(): Result {
        return if(Configurator.ACCESS_TOKEN.isNotEmpty()){
            getOrder()
        }else{
            Result.failure()
        }
    }

    private fun getOrder() : Result{
        val api = (context.applicationContext as App).apiService
        return try {
            val getFTU = api?.getOrderWorker(
                listOf("COMPLETED", "CREATED","ACCEPTED_BY_PARTNER", "ACCEPTED_BY_VENDOR",
                    "ORDER_PLACED","READY_FOR_PICKUP","ARRIVED_AT_VENDOR","PICKED_UP"
                )
            )?.execute()
            getFTU.let {response->
                response?.body()?.let {o->
                    // No orders at all means the user is a first-time user
                    return if (o.content.isNullOrEmpty()){
                        Configurator.FTU = true
                        Result.failure()
                    } else{
                        Configurator.FTU = false
                        Result.success()
                    }
                }
            }
            // This line is reached only when the response or its body is null, since both branches
            // above return from getOrder.
            Result.retry()
        }catch (e : Exception){
            Result.retry()
        }
    }
}
