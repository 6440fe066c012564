/*
 * Immutable record tying a work spec id and its generation to a system id, with equality over all
 * three fields.
 */
package work;

public final class SystemIdInfo {

    public final String workSpecId;

    public final int generation;

    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SystemIdInfo)) return false;
        SystemIdInfo that = (SystemIdInfo) o;
        // Equality checks the id with a null-tolerant comparison, then compares both integers.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(workSpecId, that.workSpecId)) return false;
        if (generation != that.generation) return false;
        return systemId == that.systemId;
    }

    @Override
    public int hashCode() {
        // workSpecId must be non-null here, and each field is folded in with a factor of 31.
        int result = workSpecId.hashCode();
        result = 31 * result + Integer.hashCode(generation);
        result = 31 * result + Integer.hashCode(systemId);
        return result;
    }

    @Override
    public String toString() {
        return "SystemIdInfo(workSpecId=" + workSpecId + ", generation=" + generation + ", systemId=" + systemId + ')';
    }
}
