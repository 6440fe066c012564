package parser;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one keyframe value from JSON, multiplied by scale where it is a size. */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
