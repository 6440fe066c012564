/*
 * Stand-in for an R8-renamed Material Components class (the password-toggle end-icon delegate, private in the real package) (outside code).
 */
package hb;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void p() {
    }
}
