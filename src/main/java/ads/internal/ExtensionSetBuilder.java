/*
 * Adds every element of a set to the repeated field of the ta_2 message under construction. A list
 * whose flag a is false is first replaced with a mutable copy, so the append has a list it can
 * change.
 */
package ads.internal;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.j_2;
import ads_mobile_sdk.ku0;
import ads_mobile_sdk.ta_2;

import java.util.Set;

public final class ExtensionSetBuilder extends iu0 {
    public final void addAll(Set set) {
        b$1();
        ta_2 message = (ta_2) this.b_3;
        ProtoCollection current = ta_2.c(message);
        if (!((j_2) current).a) {
            ta_2.d(message, ProtoLists.mutableCopy(current));
        }
        iu0.a(set, ta_2.c(message));
    }

    public ExtensionSetBuilder(ku0 parent) {
        super(parent);
    }
}
