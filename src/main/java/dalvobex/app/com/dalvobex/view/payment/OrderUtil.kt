package dalvobex.app.com.dalvobex.view.payment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import retrofit2.HttpException
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder

/**
 * Places an order and reports each outcome to its own callback, on the main thread. onStart runs
 * when the request starts and onComplete after any outcome.
 */
object OrderUtil {
    fun placeOrder(
        apiService: ApiService,
        order: QuotedOrder,
        onSuccess: (ReturnOrder) -> Unit,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onEmpty: () -> Unit,
        onHttpError: () -> Unit,
        onTimeout: () -> Unit,
        onPaymentPending: (ReturnOrder) -> Unit,
        onError: () -> Unit
    ): Disposable = apiService.placeOrder(order)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { onStart() }
        .doFinally { onComplete() }
        .subscribe({
            // An order still awaiting its online (3-D Secure) payment goes on to the payment page.
            if (it.status == "PENDING_ONLINE_PAYMENT") onPaymentPending(it) else onSuccess(it)
        }, {
            when (it) {
                is HttpException -> onHttpError()
                is SocketTimeoutException -> onTimeout()
                else -> onError()
            }
        }, {
            onEmpty()
        })
}
