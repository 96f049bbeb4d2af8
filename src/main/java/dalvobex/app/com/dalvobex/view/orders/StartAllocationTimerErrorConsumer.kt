/*
 * Accepts any Throwable and does nothing with it, ending errors quietly.
 */
package dalvobex.app.com.dalvobex.view.orders

import io.reactivex.functions.Consumer

object StartAllocationTimerErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        //Do nothing
    }
}
