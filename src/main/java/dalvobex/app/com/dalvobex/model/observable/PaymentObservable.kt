/*
 * Holds the state of a payment card form for data binding: card type, holder name, number, expiry
 * and CVV strings, a validity flag for each field plus an overall one, and saving, primary and id
 * values. Each setter stores the value and then fires a change notification under a fixed id, so
 * bound views re-read only that property. A notification fires on every assignment, even when the
 * new value equals the old one. The class is open, so it can be subclassed, and it has an
 * injectable no-argument constructor.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import javax.inject.Inject

// Numbers passed to notifyPropertyChanged are the generated data binding property ids
open class PaymentObservable @Inject constructor(): BaseObservable() {

    @get:Bindable
    var type: String = "DEBIT"
        set(type) {
            field = type
            // The id must match this property's name, so renaming a property means changing its
            // number too; a wrong number refreshes some other binding and leaves this one stale.
            notifyPropertyChanged(108)
        }
    @get:Bindable
    var name: String = ""
        set(name) {
            field = name
            notifyPropertyChanged(63)
        }
    @get:Bindable
    var number: String = ""
        set(number) {
            field = number
            notifyPropertyChanged(72)
        }
    @get:Bindable
    var validUntil: String = ""
        set(date) {
            field = date
            notifyPropertyChanged(115)
        }
    @get:Bindable
    var cvv: String = ""
        set(number) {
            field = number
            notifyPropertyChanged(15)
        }

    @get:Bindable
    var saving: Boolean = false
        set(saving) {
            field = saving
            notifyPropertyChanged(92)
        }

    @get:Bindable
    var primary: Boolean = false
        set(primary) {
            field = primary
            notifyPropertyChanged(84)
        }

    @get:Bindable
    var cardTypeValid: Boolean = false
        set(valid) {
            field = valid
            notifyPropertyChanged(3)
        }

    @get:Bindable
    var nameValid: Boolean = false
        set(valid) {
            field = valid
            notifyPropertyChanged(65)
        }

    @get:Bindable
    var numberValid: Boolean = false
        set(valid) {
            field = valid
            notifyPropertyChanged(73)
        }

    @get:Bindable
    var validValid: Boolean = false
        set(valid) {
            field = valid
            notifyPropertyChanged(116)
        }

    @get:Bindable
    var cvvValid: Boolean = false
        set(valid) {
            field = valid
            notifyPropertyChanged(16)
        }

    @get:Bindable
    var valid: Boolean = false
        set(valid) {
            field = valid
            notifyPropertyChanged(112)
        }

    @get:Bindable
    var id: String = ""
        set(id) {
            field = id
            notifyPropertyChanged(45)
        }

}
