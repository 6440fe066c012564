// Stand-in for emoji2's TypefaceEmojiSpan (obfuscated androidx.emoji2.text.y_2; the real class is
// final): measures and draws through a real TypefaceEmojiSpan for the metadata's rasterizer.
package androidx.emoji2.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class y_2 extends ReplacementSpan {
    private final TypefaceEmojiSpan span;

    public y_2(x_2 metadata) {
        this.span = new TypefaceEmojiSpan(metadata.rasterizer);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return span.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
