/*
 * Replacement span that draws its text inside a rounded, divider-coloured pill. getSize and draw
 * use the same width, the text width plus padding on each side, so the space reserved matches what
 * is drawn.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import dalvobex.app.com.dalvobex.R

/**
 * Draws its text as a pill: a rounded rectangle in the divider colour with the text inside, padded
 * on both sides.
 */
class RoundedBackgroundSpan(context: Context) : ReplacementSpan() {

    private val backgroundColor = ContextCompat.getColor(context, R.color.colorDivider)
    private val textColor = ContextCompat.getColor(context, R.color.colorTextPrimary)
    /**
     * Padding and corner radius are 6 dp and 8 dp converted to pixels; at density 2 they are 12 px
     * and 16 px.
     */
    private val padding = 6 * context.resources.displayMetrics.density
    private val radius = 8 * context.resources.displayMetrics.density

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return (paint.measureText(text, start, end) + 2 * padding).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val rect = RectF(x, top.toFloat(), x + paint.measureText(text, start, end) + 2 * padding, bottom.toFloat())
        // The shared paint is recoloured for the fill and again for the text, so the text is drawn
        // in textColor whatever colour the paint held.
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }
}
