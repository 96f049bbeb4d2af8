package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The wallet dashboard's scroll view; the screen drives it through the NestedScrollView API.
 */
class StopScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
