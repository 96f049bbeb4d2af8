// Stand-in for StickyNestedScrollView (me.didik.component), which no registry serves: a NestedScrollView
// in which a view whose tag contains "sticky" stays pinned at the top once scrolled up to it.
package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public class StickyNestedScrollView extends NestedScrollView {
    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0) pin(getChildAt(0), 0, t);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) pin(getChildAt(0), 0, getScrollY());
    }

    private void pin(View view, int top, int scrollY) {
        if (view.getTag() != null && String.valueOf(view.getTag()).contains("sticky")) {
            float shift = Math.max(0, scrollY - (top + view.getTop()));
            view.setTranslationY(shift);
            view.setTranslationZ(shift > 0 ? 1 : 0);
            return;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) pin(group.getChildAt(i), top + view.getTop(), scrollY);
    }
}
