// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves: a
// FrameLayout whose first child is the view behind (e.g. a delete button) and whose last child is the
// main view. open() slides the main view aside by the first child's width to reveal it (to the left
// when the first child's layout_gravity is end/right, else to the right); close() slides it back.
// Dragging by hand is not built: every caller locks it with setLockDrag(true).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open(boolean animation) {
        opened = true;
        slide(animation);
    }

    public void close(boolean animation) {
        opened = false;
        slide(animation);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        slide(false);
    }

    private void slide(boolean animation) {
        if (getChildCount() < 2) return;
        View secondary = getChildAt(0);
        View main = getChildAt(getChildCount() - 1);
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) secondary.getLayoutParams()).gravity, getLayoutDirection());
        float x = !opened ? 0 : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? -secondary.getWidth() : secondary.getWidth();
        main.animate().cancel();
        if (animation) main.animate().translationX(x).setDuration(300).start();
        else main.setTranslationX(x);
    }
}
