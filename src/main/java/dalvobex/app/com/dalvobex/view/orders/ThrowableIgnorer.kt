/*
 * RxJava error consumer that discards every throwable it receives.
 */
package dalvobex.app.com.dalvobex.view.orders

import io.reactivex.functions.Consumer

internal object ThrowableIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored
    }
}
