/*
 * Makes a GiftCardVM from the application and repository passed in; create ignores the requested
 * class and casts the new GiftCardVM to T unchecked, so callers ask for GiftCardVM::class.java.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.GiftCardRepository
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

class GiftCardInfoActivityVMFactory(
    private val application: DaggerApplication,
    private val gcRepository: GiftCardRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return GiftCardVM(application, gcRepository) as T
    }
}
