/*
 * Stand-in for an R8-renamed Material Components class (the clear-text end-icon delegate, private in the real package) (outside code).
 */
package hb;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    public void p() {
    }
}
