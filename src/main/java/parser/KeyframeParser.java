package parser;

import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;

import animation.Keyframe;
import composition.KeyframeComposition;

/**
 * Reads one keyframe. An animated keyframe is an object: "t" start frame, "s" start value,
 * "e" end value, "o"/"i" easing control points, "h" hold, "to"/"ti" path tangents. A static
 * one is just its value.
 */
public final class KeyframeParser {
    private static final Interpolator LINEAR = new LinearInterpolator();

    private KeyframeParser() {
    }

    public static Keyframe parseKeyframe(JsonReader reader, KeyframeComposition composition, float scale,
                                         ValueParser valueParser, boolean animated) throws IOException {
        if (!animated) {
            return new Keyframe(valueParser.parse(reader, scale));
        }
        float startFrame = 0.0F;
        Object startValue = null;
        Object endValue = null;
        PointF out = null;
        PointF in = null;
        boolean hold = false;
        PointF startTangent = null;
        PointF endTangent = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = valueParser.parse(reader, scale);
                    break;
                case "e":
                    endValue = valueParser.parse(reader, scale);
                    break;
                case "o":
                    out = ValueParsers.readPoint(reader, 1.0F);
                    break;
                case "i":
                    in = ValueParsers.readPoint(reader, 1.0F);
                    break;
                case "h":
                    hold = reader.nextInt() == 1;
                    break;
                case "to":
                    startTangent = ValueParsers.readPoint(reader, scale);
                    break;
                case "ti":
                    endTangent = ValueParsers.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            // A hold keeps the start value until the next keyframe.
            endValue = startValue;
            interpolator = LINEAR;
        } else if (out != null && in != null) {
            interpolator = new PathInterpolator(clamp(out.x), out.y, clamp(in.x), in.y);
        } else {
            interpolator = LINEAR;
        }
        Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.startTangent = startTangent;
        keyframe.endTangent = endTangent;
        return keyframe;
    }

    private static float clamp(float x) {
        return Math.max(0.0F, Math.min(1.0F, x));
    }
}
