/*
 * A singleton Callable whose call runs callBody, which has an empty body.
 */
package dalvobex.app.com.dalvobex.view.dashboard

import java.util.concurrent.Callable

internal object BeginTransactionCallable : Callable<Unit> {
    override fun call() {
        callBody()
    }

    fun callBody() {
    }
}
