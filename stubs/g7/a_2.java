// Stand-in for an obfuscated library helper bound to one EditText (g7.a_2); it keeps the field.
package g7;

import android.widget.EditText;

public final class a_2 {
    public final EditText a;

    public a_2(EditText editText) {
        this.a = editText;
    }
}
