/*
 * Keeps a bottom sheet inside a CoordinatorLayout from being moved by the user, so only code can
 * change its state. It does this by turning down every touch and nested-scroll callback the
 * behavior is offered.
 */
package dalvobex.app.com.dalvobex.model.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior that ignores user touches and nested scrolls, so the sheet
 * can only be moved from code.
 */
public class UserLockBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

  /**
   * No-argument constructor for attaching the behavior in code through the view's
   * CoordinatorLayout layout params.
   */
  public UserLockBottomSheetBehavior() {
  }

  /**
   * CoordinatorLayout calls this constructor when the behavior is named in a layout file, and the
   * attributes still configure the sheet through the superclass.
   */
  public UserLockBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    // Returning false means the parent never takes over the gesture, so the sheet's child views
    // still get their touches.
    return false;
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    return false;
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
    // Declining here means the later nested-scroll and fling callbacks are not sent to this
    // behavior for that scroll sequence.
    return false;
  }

  @Override
  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
    return false;
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {

  }

}
