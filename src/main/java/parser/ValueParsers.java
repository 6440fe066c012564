package parser;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * The value readers of animation JSON. A value is a number, an array (the first numbers are
 * used) or, for points, an object with "x" and "y". When the reader is already inside an array
 * (at a NUMBER), the numbers are read and that array is left open for the caller.
 */
public final class ValueParsers {
    private ValueParsers() {
    }

    /** A point, scaled. */
    public static final ValueParser POINT_PARSER = ValueParsers::readPoint;

    /** Position: a point, scaled. */
    public static final ValueParser positionParser = ValueParsers::readPoint;

    /** Opacity: a rounded Integer, 0 to 100. */
    public static final ValueParser opacityParser = (reader, scale) -> Math.round(readFloat(reader) * scale);

    /** Rotation in degrees: a Float. */
    public static final ValueParser rotationParser = (reader, scale) -> readFloat(reader) * scale;

    /** Scale as percentages: a PointF of fractions (100 = 1.0); one number scales both axes. */
    public static final ValueParser scaleParser = (reader, scale) -> {
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = reader.hasNext() && reader.peek() == JsonToken.NUMBER ? (float) reader.nextDouble() : x;
        while (reader.hasNext() && reader.peek() != JsonToken.NAME) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new PointF(x / 100.0F * scale, y / 100.0F * scale);
    };

    /** A number, or the first number of an array. */
    public static float readFloat(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }

    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NUMBER) {
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(x * scale, y * scale);
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        if (token == JsonToken.BEGIN_OBJECT) {
            float x = 0.0F;
            float y = 0.0F;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = readFloat(reader);
                } else if (name.equals("y")) {
                    y = readFloat(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new PointF(x * scale, y * scale);
        }
        throw new IllegalArgumentException("Unknown point starts with " + token);
    }
}
