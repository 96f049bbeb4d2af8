/*
 * Wraps an inflated layout holding a material button and a progress bar, and drives both from one
 * ActionButtonState snapshot. Each public property setter copies its value into that snapshot and
 * then re-renders only the affected views. Styled XML attributes seed the snapshot once during
 * construction, and init then renders every aspect. The enabled flag takes precedence over
 * colours: while disabled, fixed inactive resource colours are shown, and the stored custom
 * colours are reapplied on re-enabling.
 */
package com.wellaria.core_ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellaria.core_ui.R
import com.wellaria.core_ui.databinding.ActionButtonBinding

class ActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until handleInflation runs, so every update call uses safe calls.
     */
    private var binding: ActionButtonBinding? = null

    private var state: ActionButtonState = ActionButtonState()

    var buttonLoading: Boolean = false
        set(value) {
            field = value
            // The snapshot, not the backing field, is what the update methods read.
            state = state.copy(buttonLoading = value)
            updateButtonLoading()
        }

    var buttonEnabled: Boolean = false
        set(value) {
            field = value
            state = state.copy(buttonEnabled = value)
            updateButtonEnabled()
        }


    var buttonText: String = ""
        set(value) {
            field = value
            state = state.copy(buttonText = value)
            // Routed through the loading update because the label shown depends on the loading
            // flag.
            updateButtonLoading()
        }

    var buttonBackgroundColor: Int = 0
        set(value) {
            field = value
            state = state.copy(buttonBackground = value)
            // While disabled, the new colour is only stored; updateButtonEnabled applies it later
            // when enabled becomes true.
            if (state.buttonEnabled) updateButtonBackground()
        }

    var buttonTextColor: Int = 0
        set(value) {
            field = value
            state = state.copy(buttonTextColor = value)
            if (state.buttonEnabled) updateButtonTextColor()
        }

    var loadingText: String = ""
        set(value) {
            field = value
            state = state.copy(loadingText = value)
            updateButtonLoading()
        }

    init {
        // Inflation must come first so the later update calls have views to write to.
        handleInflation()
        handleStyle(attrs, defStyleAttr)

        updateButtonText()
        updateButtonBackground()
        updateButtonTextColor()
        // This overwrites the text set above with the loading text whenever loading is on.
        updateButtonLoading()
        // Runs last so that, when disabled, the inactive colours replace the background and text
        // colours just applied.
        updateButtonEnabled()
    }

    private fun handleInflation() {
        // Passing this as parent attaches the inflated views directly to this layout.
        binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun handleStyle(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ActionButton, defStyleAttr, 0)

        state = state.copy(
                buttonLoading = typedArray.getBoolean(R.styleable.ActionButton_buttonLoading, state.buttonLoading),
                buttonEnabled = typedArray.getBoolean(R.styleable.ActionButton_buttonEnabled, state.buttonEnabled),
                buttonText = typedArray.getString(R.styleable.ActionButton_buttonText) ?: state.buttonText,
                loadingText = typedArray.getString(R.styleable.ActionButton_loadingText) ?: state.loadingText,
                buttonBackground = typedArray.getColor(
                        R.styleable.ActionButton_buttonBackground,
                        ContextCompat.getColor(context, R.color.button_color_inactive)),
                buttonTextColor = typedArray.getColor(
                        R.styleable.ActionButton_buttonTextColor,
                        ContextCompat.getColor(context, R.color.button_color_text_active))
        )

        // The typed array must be recycled after reading; all values were already copied into
        // state.
        typedArray.recycle()
    }
    private fun updateButtonLoading() {
        binding?.materialButton?.setText(if (state.buttonLoading) state.loadingText else state.buttonText)
        binding?.progressBar?.isVisible = state.buttonLoading
    }

    private fun updateButtonEnabled() {
        binding?.root?.isEnabled = state.buttonEnabled
        binding?.materialButton?.isEnabled = state.buttonEnabled

        if (!state.buttonEnabled) {
            binding?.materialButton?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.button_color_inactive)
            binding?.materialButton?.setTextColor(ContextCompat.getColor(context, R.color.button_color_text_inactive))
        } else {
            updateButtonBackground()
            updateButtonTextColor()
        }
    }

    private fun updateButtonText() {
        binding?.materialButton?.text = state.buttonText
    }

    private fun updateButtonBackground() {
        // A stored 0, which is also fully transparent, is treated as unset and falls back to the
        // inactive colour.
        val color = if (state.buttonBackground == 0) ContextCompat.getColor(context, R.color.button_color_inactive)
        else state.buttonBackground

        binding?.materialButton?.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun updateButtonTextColor() {
        val color = if (state.buttonTextColor == 0)
            ContextCompat.getColor(context, R.color.button_color_text_active)
        else state.buttonTextColor

        binding?.materialButton?.setTextColor(color)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Forwarded to the inner button, so only taps on that button fire the listener.
        binding?.materialButton?.setOnClickListener(l)
    }
}
