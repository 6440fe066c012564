package functions;

import com.lorlavik.note.model.Note;

/**
 * Comparison lambdas merged into one class; kind picks the body. Kind 7 orders pinned notes by the
 * time they were pinned (is_top_time, read into pinnedToTopTime), the latest first.
 */
public final class CompareFunction {
    public final int kind;

    public CompareFunction(int kind) {
        this.kind = kind;
    }

    public final Object compare(Object first, Object second) {
        switch (kind) {
            case 7:
                return Long.compare(((Note) second).pinnedToTopTime, ((Note) first).pinnedToTopTime);
            default:
                throw new IllegalStateException("no comparison of kind " + kind);
        }
    }
}
