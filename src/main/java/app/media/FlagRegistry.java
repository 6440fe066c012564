package app.media;

import java.util.ArrayList;
import java.util.List;

/** Part of the app's measurement runtime: the flags it knows of, in registration order. */
public final class FlagRegistry {
    public static final List flags = new ArrayList();

    private FlagRegistry() {
    }
}
