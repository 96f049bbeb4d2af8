// Stand-in for MaskEditText (com.santalu.widget), which no registry serves: an EditText that lays the
// digits typed or set into the mask given by the layout attribute app:met_mask ('#' is a digit slot,
// any other character is written as is, e.g. "### ### ####"); getRawText() gives the digits without
// the mask. Without a mask the text is left as typed and getRawText() is the text.
package com.santalu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import dalvobex.app.com.dalvobex.R;

public class MaskEditText extends AppCompatEditText {
    private final String mask;
    private boolean formatting;

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText);
        String m = a.getString(R.styleable.MaskEditText_met_mask);
        a.recycle();
        mask = m == null ? "" : m;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mask.isEmpty() || formatting) return;
                String masked = applyMask(unmask(s));
                if (masked.contentEquals(s)) return;
                formatting = true;
                s.replace(0, s.length(), masked);
                formatting = false;
            }
        });
        if (getText() != null && getText().length() > 0) setText(getText().toString());
    }

    public String getRawText() {
        return mask.isEmpty() ? String.valueOf(getText()) : unmask(getText());
    }

    private String unmask(CharSequence s) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; s != null && i < s.length(); i++) {
            char c = s.charAt(i);
            if (i < mask.length() && mask.charAt(i) != '#' && mask.charAt(i) == c) continue;
            if (Character.isDigit(c)) raw.append(c);
        }
        return raw.toString();
    }

    private String applyMask(String raw) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0, r = 0; i < mask.length() && r < raw.length(); i++) {
            masked.append(mask.charAt(i) == '#' ? raw.charAt(r++) : mask.charAt(i));
        }
        return masked.toString();
    }
}
