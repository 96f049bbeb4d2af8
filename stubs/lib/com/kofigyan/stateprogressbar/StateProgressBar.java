// Stand-in for StateProgressBar (com.kofigyan.stateprogressbar), which no registry serves. The app only
// holds it as a binding field, so it is a plain View.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {
    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
