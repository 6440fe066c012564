// Stand-in for a library result holder (R8-named app.loader.PurchasesResult): wraps the value it was
// made from (ContentInfoCompat's platform ContentInfo); details is the list billing code reads.
package app.loader;

import java.util.List;

public class PurchasesResult {
    public final Object value;
    public List details;

    public PurchasesResult(Object value) {
        this.value = value;
        if (value instanceof List) {
            this.details = (List) value;
        }
    }
}
