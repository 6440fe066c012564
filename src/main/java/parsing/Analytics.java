package parsing;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import animatable.AnimatableTypedValue;
import animatable.AnimatableValue;
import app.path.PathUtils;
import composition.KeyframeComposition;
import parser.KeyframeParser;
import parser.ValueParser;
import parser.ValueParsers;
import settings.DateFormatPrefs;

/**
 * Reads the keyframes of an animated property: an object whose "k" is either an array of
 * keyframe objects, or one static value.
 */
public final class Analytics {
    private Analytics() {
    }

    public static List parseValues(JsonReader reader, KeyframeComposition composition, float scale,
                                   ValueParser valueParser) throws IOException {
        ArrayList list = new ArrayList();
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return list;
        }
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            list.add(KeyframeParser.parseKeyframe(reader, composition, scale, valueParser, false));
            return list;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == JsonToken.NUMBER) {
                    // A static multi-number value such as [x, y]; the parser leaves the array open.
                    list.add(KeyframeParser.parseKeyframe(reader, composition, scale, valueParser, false));
                } else {
                    while (reader.hasNext()) {
                        list.add(KeyframeParser.parseKeyframe(reader, composition, scale, valueParser, true));
                    }
                }
                reader.endArray();
            } else {
                list.add(KeyframeParser.parseKeyframe(reader, composition, scale, valueParser, false));
            }
        }
        reader.endObject();
        DateFormatPrefs.finalizeKeyframes(list);
        return list;
    }

    /** One dimension (x or y) of a position, in dp when isDp. */
    public static AnimatableValue parseSplitDimension(JsonReader reader, KeyframeComposition composition,
                                                      boolean isDp) throws IOException {
        return new AnimatableTypedValue(2, parseValues(reader, composition, isDp ? PathUtils.getDensity() : 1.0F, ValueParsers.rotationParser));
    }
}
