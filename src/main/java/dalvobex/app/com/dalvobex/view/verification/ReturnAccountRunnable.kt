/*
 * Asks the view model for the account result and observes it with accountObserver, but only while
 * the fragment still has a view.
 */
package dalvobex.app.com.dalvobex.view.verification

internal class ReturnAccountRunnable(private val observer: SignupClickObserver) : Runnable {
    override fun run() {
        val account = observer.fragment.vm.returnAccount()
        if (observer.fragment.view == null) return
        account.observe(observer.fragment.viewLifecycleOwner, observer.fragment.accountObserver)
    }
}
