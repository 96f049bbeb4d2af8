// Stand-in for the Toasty library (es.dmoral.toasty), which no registry serves: styled Android toasts.
// Only what the app calls: Toasty.Config.getInstance().setTextSize(sp).apply() and Toasty.success(ctx, msg).
package es.dmoral.toasty;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static int textSize = -1;

    public static Toast success(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(android.R.id.message);
        if (text != null && textSize > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return toast;
    }

    public static class Config {
        private int textSize = -1;

        public static Config getInstance() {
            return new Config();
        }

        public Config setTextSize(int sizeInSp) {
            textSize = sizeInSp;
            return this;
        }

        public void apply() {
            Toasty.textSize = textSize;
        }
    }
}
