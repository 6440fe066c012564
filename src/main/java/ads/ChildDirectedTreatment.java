/*
 * Child-directed treatment tag with three states: unspecified, false or true, passed as -1, 0 and
 * 1.
 */
package ads;

public enum ChildDirectedTreatment {
    TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1);
    
    ChildDirectedTreatment(int value) {
    }
}
