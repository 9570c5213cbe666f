// Stand-in for the support library's obfuscated alert dialog (b) and its builder (b.a_2): hands on
// to android.app.AlertDialog.Builder, with only the members that the app calls.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;

public class b {

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Sets the title. */
        public a_2 a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** Sets the message. */
        public a_2 b(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** Sets the positive button's text; a click closes the dialog. */
        public a_2 c(CharSequence text) {
            builder.setPositiveButton(text, null);
            return this;
        }

        /** Shows the dialog. */
        public AlertDialog b() {
            return builder.show();
        }
    }
}
