// Stand-in for CurrencyEditText (me.abhinay.input), which no registry serves: an EditText that shows the
// digits typed or set as an amount: currency symbol, then the whole part grouped in thousands by the
// separator (default ","), then, with decimals on (the default), the last two digits as cents after a
// ".". getCleanDoubleValue() reads the amount back, e.g. "P 1,500.00" gives 1500.0.
package me.abhinay.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CurrencyEditText extends AppCompatEditText {
    private String currency = "";
    private String separator = ",";
    private boolean decimals = true;
    private boolean formatting;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String formatted = format(digits(s));
                if (formatted.contentEquals(s)) return;
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
            }
        });
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        reformat();
    }

    public void setDecimals(boolean decimals) {
        this.decimals = decimals;
        reformat();
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
        reformat();
    }

    public double getCleanDoubleValue() {
        String digits = digits(getText());
        if (digits.isEmpty()) return 0.0;
        double value = Double.parseDouble(digits);
        return decimals ? value / 100 : value;
    }

    private void reformat() {
        if (getText() != null) setText(getText().toString());
    }

    private static String digits(CharSequence s) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; s != null && i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) digits.append(s.charAt(i));
        }
        return digits.toString().replaceFirst("^0+(?=\\d)", "");
    }

    private String format(String digits) {
        if (digits.isEmpty()) return "";
        String cents = "";
        if (decimals) {
            while (digits.length() < 3) digits = "0" + digits;
            cents = "." + digits.substring(digits.length() - 2);
            digits = digits.substring(0, digits.length() - 2);
        }
        StringBuilder whole = new StringBuilder(digits);
        for (int i = whole.length() - 3; i > 0; i -= 3) whole.insert(i, separator);
        return currency + whole + cents;
    }
}
