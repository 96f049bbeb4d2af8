/*
 * An ImageView that keeps a checked flag and exposes it as Android's state_checked drawable state,
 * so state-list drawables can change its look. Changing the flag refreshes the drawable state, and
 * a click toggles the flag before the caller's listener runs, so the listener already sees the new
 * state.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

class CheckableImageView: ImageView, Checkable
{
    private var mChecked = false

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked)
            View.mergeDrawableStates(drawableState, CheckableImageView.CHECKED_STATE_SET)

        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Equal values return early, so repeated setChecked calls cause no redundant drawable
        // refresh.
        if(mChecked != checked)
        {
            mChecked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun toggle() {
        this.setChecked(!mChecked)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The caller's listener is wrapped rather than set directly; even a null listener installs
        // the wrapper, so the view becomes clickable and still toggles on each click.
        super.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                this@CheckableImageView.toggle()
                listener?.onClick(view)
            }
        })
    }
}
