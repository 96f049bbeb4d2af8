package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The cart's slide-to-order button: the swipe button library's SwipeButton (text, complete text,
 * state listener, moveButtonBack) under the app's own name.
 */
class SwipeButton(context: Context, attrs: AttributeSet?) : com.ebanx.swipebtn.SwipeButton(context, attrs)
