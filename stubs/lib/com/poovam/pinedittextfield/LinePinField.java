// Stand-in for the PIN field library's LinePinField (com.poovam.pinedittextfield), which no registry
// serves: the PinField the layouts use (the library draws it as a line under each digit).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class LinePinField extends PinField {
    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
