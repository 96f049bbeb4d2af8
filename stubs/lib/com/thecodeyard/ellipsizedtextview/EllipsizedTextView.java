// Stand-in for EllipsizedTextView (com.thecodeyard.ellipsizedtextview), which no registry serves: a
// TextView that ends text too long for its lines with an ellipsis.
package com.thecodeyard.ellipsizedtextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizedTextView extends AppCompatTextView {
    public EllipsizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
