// Stand-in for the PIN field library (com.poovam.pinedittextfield), which no registry serves: an EditText
// for a code of numberOfFields digits (layout attribute app:numberOfFields, default 4); once that many
// digits are entered the OnTextCompleteListener hears onTextComplete(code).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import dalvobex.app.com.dalvobex.R;

public class PinField extends AppCompatEditText {
    private final int numberOfFields;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinField);
        numberOfFields = a.getInt(R.styleable.PinField_numberOfFields, 4);
        a.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == numberOfFields && onTextCompleteListener != null) {
                    // The listener's boolean result is ignored here, so the soft keyboard stays
                    // open whatever it returns, whereas the library closes the keyboard when
                    // onTextComplete returns true.
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    public OnTextCompleteListener getOnTextCompleteListener() {
        return onTextCompleteListener;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        onTextCompleteListener = listener;
    }

    public interface OnTextCompleteListener {
        boolean onTextComplete(String enteredText);
    }
}
