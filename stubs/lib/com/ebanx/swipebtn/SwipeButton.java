// Stand-in for the swipe button library's SwipeButton (com.ebanx.swipebtn), which no registry serves:
// a bar showing its text with a handle at the start; dragging the handle (while enabled) to the end
// makes the button active: the handle fills the bar showing the complete text and the listener hears
// onStateChange(true). moveButtonBack() returns the handle to the start.
package com.ebanx.swipebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SwipeButton extends RelativeLayout {
    private final TextView centerText;
    private final TextView handle;
    private final int handleWidth;
    private CharSequence text = "";
    private CharSequence completeText = "";
    private boolean active;
    private float downX;
    private OnStateChangeListener listener;

    public SwipeButton(Context context, AttributeSet attrs) {
        // Only the plain View attributes in attrs are applied; this stub reads none of the
        // library's own XML attributes for texts, colors or handle images.
        super(context, attrs);
        handleWidth = (int) (56 * getResources().getDisplayMetrics().density);
        centerText = new TextView(context);
        centerText.setGravity(Gravity.CENTER);
        addView(centerText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handle = new TextView(context);
        handle.setGravity(Gravity.CENTER);
        // The handle always shows this glyph on this fixed background color, unlike the library,
        // which draws it from the drawables and colors set in the layout.
        handle.setText("\u00bb");
        handle.setBackgroundColor(0xFF008DA8);
        handle.setTextColor(0xFFFFFFFF);
        addView(handle, new LayoutParams(handleWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        centerText.setText(text);
    }

    public void setCompleteText(CharSequence completeText) {
        this.completeText = completeText;
        if (active) handle.setText(completeText);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void moveButtonBack() {
        active = false;
        handle.getLayoutParams().width = handleWidth;
        handle.setTranslationX(0);
        handle.setText("\u00bb");
        handle.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || active) return false;
        float end = getWidth() - handleWidth;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return downX <= handle.getX() + handleWidth;
            case MotionEvent.ACTION_MOVE:
                handle.setTranslationX(Math.max(0, Math.min(end, event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handle.getTranslationX() >= end * 0.85f) {
                    active = true;
                    handle.setTranslationX(0);
                    handle.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    handle.setText(completeText);
                    handle.requestLayout();
                    if (listener != null) listener.onStateChange(true);
                } else {
                    handle.animate().translationX(0).setDuration(200).start();
                }
                return true;
        }
        return false;
    }
}
