/*
 * Wraps one DatePickerDialog, built at construction with today's date, and forwards each pick to
 * the Callback given to the latest showDialog. Before opening, showDialog hides the picker's "day"
 * view if the platform layout has one, then resets the shown date. Minimum and maximum dates can
 * be changed between calls; otherwise the minimum stays just before construction time.
 */
package dalvobex.app.com.dalvobex.view.payment

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import dalvobex.app.com.dalvobex.R

class DatePickerHelper(private var context: Context, isSpinnerType: Boolean = false) {

    private var callback: Callback? = null
    /**
     * Reorders the platform's (year, month, day) into (day, month, year); month stays zero-based
     * as in Calendar, and a null callback drops the pick.
     */
    private val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->

        callback?.onDateSelected(dayOfMonth, month, year)
    }

    private var dialog: DatePickerDialog

    init {

        // Style 0 leaves the dialog on the context's default date picker theme.
        val okStyle = if (isSpinnerType) R.style.SpinnerDatePickerDialog else 0
        val calendar = Calendar.getInstance()
        dialog = DatePickerDialog(
            context,
            okStyle, listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = calendar.time.time - 1000//->makes min date one second earlier so the current day stays selectable.
    }


    fun showDialog(dayofMonth: Int, month: Int, year: Int, callback: Callback?) {

        this.callback = callback
        val spinnerDay =
            dialog.datePicker.findViewById<ViewGroup>(context.resources.getIdentifier("day", "id", "android"))
        if (spinnerDay != null) {
            spinnerDay.setVisibility(View.GONE)
        }
        // Month is zero-based, so 0 is January; passing null sets the date without installing a
        // change listener.
        dialog.datePicker.init(year, month, dayofMonth, null)
        dialog.show()
    }

    /**
     * Epoch milliseconds; replaces the minimum set at construction.
     */
    fun setMinDate(minDate: Long) {
        dialog.datePicker.minDate = minDate
    }

    fun setMaxDate(maxDate: Long) {
        dialog.datePicker.maxDate = maxDate
    }

    interface Callback {
        fun onDateSelected(dayofMonth: Int, month: Int, year: Int)
    }


}
