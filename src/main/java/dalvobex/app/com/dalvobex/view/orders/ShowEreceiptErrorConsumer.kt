/*
 * Accepts any Throwable and ignores it, so the error ends silently.
 */
package dalvobex.app.com.dalvobex.view.orders

import io.reactivex.functions.Consumer

object ShowEreceiptErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        //Do nothing
    }
}
