/*
 * Trims an Android Path to a fractional, possibly wrapping part of its length, and reads the
 * display density and a matrix's scale. Trimming measures the path with a shared PathMeasure, cuts
 * one or two segments into static scratch paths and copies them back into the caller's path, so
 * every call reuses the same objects.
 */
package app.path;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import e1.PathTracer;

import f1.TrimPathValues;

import java.util.HashSet;

public abstract class PathUtils {

    public static final PathMeasure pathMeasure = new PathMeasure();

    public static final Path segmentPath = new Path();

    public static final Path tempPath = new Path();

    public static final float[] scratchPoints = new float[4];

    public static float cachedDensity = -1;

    public static final float SQRT_2 = (float) Math.sqrt(2);

    public static void trimPath(Path path, float start, float end, float offset) {
        HashSet hashSet = PathTracer.tracked;
        Object measure = pathMeasure;
        ((PathMeasure) measure).setPath(path, false);
        float length = ((PathMeasure) measure).getLength();
        // A start of 1 with an end of 0, a path shorter than 1, or a span within 0.01 of the whole
        // length leaves the path unchanged.
        if (start == 1f && end == 0f) {
            PathTracer.release();
            return;
        }
        if (length < 1 || Math.abs(end - start - 1) < 0.01) {
            PathTracer.release();
            return;
        }
        float startLength = start * length;
        float endLength = end * length;
        float minLength = Math.min(startLength, endLength);
        float maxLength = Math.max(startLength, endLength);
        float offsetLength = offset * length;
        // With length 100, start 0.2, end 0.6 and offset 0.5, trimStart is 70 and trimEnd 110; the
        // segment 70..100 is cut, then 0..10 from trimEnd % length is appended.
        float trimStart = minLength + offsetLength;
        float trimEnd = maxLength + offsetLength;
        if (trimStart >= length && trimEnd >= length) {
            trimStart = com.bumptech.glide.b_2.l(trimStart, length);
            trimEnd = com.bumptech.glide.b_2.l(trimEnd, length);
        }
        if (trimStart < 0f) {
            trimStart = com.bumptech.glide.b_2.l(trimStart, length);
        }
        if (trimEnd < 0f) {
            trimEnd = com.bumptech.glide.b_2.l(trimEnd, length);
        }
        // Equal ends mean an empty range, so the path is cleared rather than left whole.
        if (trimStart == trimEnd) {
            path.reset();
            PathTracer.release();
            return;
        }
        // A start past the end means the range wraps; moving the start below zero lets the second
        // branch below add the piece from trimStart + length to the end.
        if (trimStart >= trimEnd) {
            trimStart -= length;
        }
        Object segment = segmentPath;
        ((Path) segment).reset();
        Object segmentMeasure = pathMeasure;
        ((PathMeasure) segmentMeasure).getSegment(trimStart, trimEnd, (Path) segment, true);
        Object extraSegment = tempPath;
        if (trimEnd > length) {
            ((Path) extraSegment).reset();
            ((PathMeasure) segmentMeasure).getSegment(0, trimEnd % length, (Path) extraSegment, true);
            ((Path) segment).addPath((Path) extraSegment);
        } else if (trimStart < 0f) {
            ((Path) extraSegment).reset();
            ((PathMeasure) segmentMeasure).getSegment(trimStart + length, length, (Path) extraSegment, true);
            ((Path) segment).addPath((Path) extraSegment);
        }
        path.set((Path) segment);
        PathTracer.release();
    }

    public static void trimPathFromValues(Path path, TrimPathValues trimPathValues) {
        if (trimPathValues == null) {
            return;
        }
        // Start and end arrive in percent and offset in degrees; an offset of 90 shifts the range
        // by a quarter of the length.
        trimPath(path, (Float) trimPathValues.start.getValue() / 100.0f, (Float) trimPathValues.end.getValue() / 100.0f, (Float) trimPathValues.offset.getValue() / 360.0f);
    }

    public static float getDensity() {
        // A value of -1 means the density has not been read yet; the system value is then cached
        // for later calls.
        if (cachedDensity == -1.0f) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return cachedDensity;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] points = scratchPoints;
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[3] = SQRT_2;
        points[2] = SQRT_2;
        matrix.mapPoints(points);
        // The two mapped points start 2 apart and translation cancels in the difference, so
        // halving their distance gives the scale: a uniform scale s yields s, and scales 3 and 1
        // yield sqrt(5), about 2.24.
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]) / 2.0f;
    }
}
