// Stand-in for ExpandableLayout (com.skydoves.expandablelayout), which no registry serves: a vertical layout
// that inflates the layouts given by app:expandable_parentLayout (always shown) and
// app:expandable_secondLayout (below it, hidden until expand(); collapse() hides it again).
package com.skydoves.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import dalvobex.app.com.dalvobex.R;

public class ExpandableLayout extends LinearLayout {
    private final View parentLayout;
    private final View secondLayout;
    private boolean expanded;
    private ExpandableAnimation expandableAnimation = ExpandableAnimation.NORMAL;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        LayoutInflater inflater = LayoutInflater.from(context);
        parentLayout = inflater.inflate(a.getResourceId(R.styleable.ExpandableLayout_expandable_parentLayout, 0), this, false);
        secondLayout = inflater.inflate(a.getResourceId(R.styleable.ExpandableLayout_expandable_secondLayout, 0), this, false);
        a.recycle();
        addView(parentLayout);
        addView(secondLayout);
        secondLayout.setVisibility(GONE);
    }

    public View getParentLayout() {
        return parentLayout;
    }

    public View getSecondLayout() {
        return secondLayout;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public ExpandableAnimation getExpandableAnimation() {
        return expandableAnimation;
    }

    public void setExpandableAnimation(ExpandableAnimation expandableAnimation) {
        this.expandableAnimation = expandableAnimation;
    }

    public void expand() {
        expanded = true;
        secondLayout.setVisibility(VISIBLE);
        secondLayout.setPivotY(0);
        secondLayout.setScaleY(0);
        secondLayout.animate().scaleY(1).setDuration(400)
                .setInterpolator(expandableAnimation == ExpandableAnimation.BOUNCE ? new BounceInterpolator() : new LinearInterpolator())
                .start();
    }

    /**
     * In this stub the second layout disappears at once with no animation, whereas the library
     * animates the collapse as well as the expansion.
     */
    public void collapse() {
        expanded = false;
        secondLayout.animate().cancel();
        secondLayout.setVisibility(GONE);
    }
}
