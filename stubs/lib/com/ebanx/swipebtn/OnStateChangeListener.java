// Stand-in for the swipe button library (com.ebanx.swipebtn), which no registry serves: told when a
// SwipeButton becomes active (swiped to the end).
package com.ebanx.swipebtn;

public interface OnStateChangeListener {
    void onStateChange(boolean active);
}
