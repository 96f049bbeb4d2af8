/*
 * Toggles strike-through on a TextView by setting or clearing only that paint flag, keeping every
 * other flag.
 */
package dalvobex.app.com.dalvobex.extension

import android.graphics.Paint
import android.widget.TextView

fun TextView.showStrikeThrough(show: Boolean) {
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
    }
}
