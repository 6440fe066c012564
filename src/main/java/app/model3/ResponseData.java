/*
 * Bundles a header, a list of items, meta data and a label in final fields; the constructor stores
 * the references as given and does not copy the list.
 */
package app.model3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model3.b_2;
import app.model3.g_2;

public final class ResponseData {
    public static final int UNSET = 0;
    public final g_2 header;
    public final List items;
    public final b_2 meta;
    public final String label;

    public ResponseData(g_2 instanceData, List medias, b_2 metaData, String identifier) {
        this.label = identifier;
        this.header = instanceData;
        this.items = medias;
        this.meta = metaData;
    }

    static {
        List<Object> empty = new ArrayList<>();
        Collections.unmodifiableList(empty);
    }
}
