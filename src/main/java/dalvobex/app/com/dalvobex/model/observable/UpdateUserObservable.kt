/*
 * Holds the validity and emptiness flags for editing a user's profile and changing a password, as
 * Bindable properties whose setters store the value and notify a fixed id. Name and email start
 * valid and not empty, while phone and the three password fields start empty and invalid. The
 * combined password-criteria flag is stored on its own rather than computed from the other flags,
 * so it changes only when it is assigned.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

// Numbers passed to notifyPropertyChanged are the generated data binding property ids
class UpdateUserObservable @Inject constructor(): BaseObservable() {

    @get:Bindable
    var saving: Boolean = false
        set(saving) {
            field = saving
            notifyPropertyChanged(92)
        }

    @get:Bindable
    var nameValid: Boolean = true
        set(nameValid) {
            field = nameValid
            notifyPropertyChanged(65)
        }

    @get:Bindable
    var nameEmpty: Boolean = false
        set(nameEmpty) {
            field = nameEmpty
            notifyPropertyChanged(64)
        }

    @get:Bindable
    var emailValid: Boolean = true
        set(emailValid) {
            field = emailValid
            notifyPropertyChanged(39)
        }

    @get:Bindable
    var emailEmpty: Boolean = false
        set(emailEmpty) {
            field = emailEmpty
            notifyPropertyChanged(38)
        }

    @get:Bindable
    var oldPValid: Boolean = false
        set(oldPValid) {
            field = oldPValid
            notifyPropertyChanged(78)
        }

    /**
     * All three password empty flags start true, while their matching validity flags start false.
     */
    @get:Bindable
    var oldPEmpty: Boolean = true
        set(oldPValid) {
            field = oldPValid
            notifyPropertyChanged(77)
        }

    @get:Bindable
    var newPEmpty: Boolean = true
        set(oldPValid) {
            field = oldPValid
            notifyPropertyChanged(69)
        }

    @get:Bindable
    var newPCEmpty: Boolean = true
        set(oldPValid) {
            field = oldPValid
            notifyPropertyChanged(67)
        }

    @get:Bindable
    var newPValid: Boolean = false
        set(newPValid) {
            field = newPValid
            notifyPropertyChanged(70)
        }

    @get:Bindable
    var newPCValid: Boolean = false
        set(newPCValid) {
            field = newPCValid
            notifyPropertyChanged(68)
        }

    @get:Bindable
    var phoneValid: Boolean = false
        set(phoneValid) {
            field = phoneValid
            notifyPropertyChanged(83)
        }

    @get:Bindable
    var phoneEmpty: Boolean = true
        set(phoneEmpty) {
            field = phoneEmpty
            notifyPropertyChanged(82)
        }

    @get:Bindable
    var changePasswordCriteraMet: Boolean = false
        set(changePasswordCriteraMet) {
            field = changePasswordCriteraMet
            notifyPropertyChanged(7)
        }

}
