package dalvobex.app.com.dalvobex.view.eat

import androidx.lifecycle.Observer

/**
 * True when the device is farther than the allowed radius from the selected delivery address: the
 * address tooltip then asks whether to deliver there, and closes itself after 5000 ms.
 */
class AddressObserver(private val fragment: EatFragment) : Observer<Boolean> {
    override fun onChanged(away: Boolean?) {
        if (away == true) {
            fragment.tooltip?.show()
            fragment.tooltipTimer?.postDelayed(fragment.tooltipRunnable!!, 5000)
        }
    }
}
