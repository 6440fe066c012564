/*
 * Holds a work id and an int state code with value equality. toString prints state codes 1 to 6 by
 * name.
 */
package work;

public final class IdAndState {

    public String workId;

    public int state;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof IdAndState)) return false;
        IdAndState idAndState = (IdAndState) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(workId, idAndState.workId)) return false;
        return state == idAndState.state;
    }

    @Override
    public int hashCode() {
        // workId must be non-null here, even though equals accepts a null workId.
        int result = workId.hashCode();
        result = 31 * result + Integer.hashCode(state);
        return result;
    }

    @Override
    public String toString() {
        String stateName;
        switch (state) {
            case 1:
                stateName = "ENQUEUED";
                break;
            case 2:
                stateName = "RUNNING";
                break;
            case 3:
                stateName = "SUCCEEDED";
                break;
            case 4:
                stateName = "FAILED";
                break;
            case 5:
                stateName = "BLOCKED";
                break;
            case 6:
                stateName = "CANCELLED";
                break;
            // State 0 and any code outside 1 to 6 print as the text "null".
            default:
                stateName = "null";
                break;
        }
        return "IdAndState(id=" + workId + ", state=" + stateName + ')';
    }
}
