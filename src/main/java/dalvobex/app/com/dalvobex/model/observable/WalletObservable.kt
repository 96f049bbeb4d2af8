package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

// Numbers passed to notifyPropertyChanged are the generated data binding property ids
class WalletObservable @Inject constructor(): BaseObservable() {

    /**
     * Shares id 112 with PaymentObservable.valid, since one id is generated per property name.
     */
    @get:Bindable
    var valid: Boolean = false
        set(valid) {
            field = valid
            notifyPropertyChanged(112)
        }

}
