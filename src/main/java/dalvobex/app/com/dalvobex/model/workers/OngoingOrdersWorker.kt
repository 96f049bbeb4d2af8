/*
 * Runs as a WorkManager job that fetches orders in OrderRepository.ONGOING_STATUSES. If one of
 * them has the same id as the order saved in Hawk under "hawk_payment_pending_data", the job posts
 * that order to the App's pendingOrder LiveData. The job returns failure in every outcome, matched
 * or not, so WorkManager does not retry it.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.repository.OrderRepository

class OngoingOrdersWorker(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    override fun doWork(): Result {
        return if (Configurator.ACCESS_TOKEN.isNotEmpty()) {
            getOrders()
        } else {
            Result.failure()
        }
    }

    private fun getOrders(): Result {
        val api = (context.applicationContext as App).apiService
        return try {
            api?.getOrdersExe(OrderRepository.ONGOING_STATUSES)?.execute()?.body()?.let { getAllOrders
                ->
                getAllOrders.content?.let { list ->
                    if (list.isNotEmpty()) {
                        // The stored order is read only when the fetched list is non-empty; a null
                        // body or an empty content list skips the lookup entirely.
                        val onGoingData = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
                        list.filter { it.id == onGoingData.id }.let {
                            // Only the first match is posted. postValue is used because doWork
                            // runs off the main thread.
                            if (it.isNotEmpty()) {
                                (context.applicationContext as App).pendingOrder.postValue(it.first())
                            }
                        }
                    }
                }
            }
            Result.failure()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
