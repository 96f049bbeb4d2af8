package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layout that holds the cart's cancel-order button; it adds nothing to FrameLayout.
 */
class ProgressLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
