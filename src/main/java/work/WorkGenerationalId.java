/*
 * Immutable key made of a work spec id and its generation, with equality on both fields. Two
 * generations of the same spec are different keys.
 */
package work;

/**
 * A work specification Id and its generation.
 */
public final class WorkGenerationalId {

    public final String workSpecId;

    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId that = (WorkGenerationalId) o;
        // The null-tolerant id comparison lets equals handle a null workSpecId.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(workSpecId, that.workSpecId)) return false;
        return generation == that.generation;
    }

    @Override
    public int hashCode() {
        // hashCode reads workSpecId directly, so a null id throws NullPointerException here.
        int result = workSpecId.hashCode();
        result = 31 * result + Integer.hashCode(generation);
        return result;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
