package drop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import app.anim.AnimatorActionListener;
import app.drop.DropAnimationListener;

/**
 * The lucky-drop promotion's animation: a shower of drops falls once from above the screen to
 * below it. AnimatorActionListener kind 7 shows the view at the start, marks a cancel, and at the
 * end (unless cancelled) hides it and lets the screen show its next promotion.
 */
public final class DropView extends View {

    private static final int DROP_COUNT = 24;
    private static final long DURATION_MS = 2400L;

    /** One falling drop: start position, size and speed, in pixels and screen heights. */
    public static final class Drop {
        public float x;
        public float startY;
        public float radius;
        public float speed;
        public int color;
    }

    public Matrix matrix = new Matrix();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList<Drop> drops = new ArrayList<>();
    public ValueAnimator animator;
    public DropAnimationListener listener;
    /** Set when the animation was cancelled, so its end starts nothing. */
    public boolean cancelled;
    private float progress;

    public DropView(Context context) {
        super(context);
    }

    public void setListener(DropAnimationListener listener) {
        this.listener = listener;
    }

    /** Lays the drops out over the view's width and starts the fall. */
    public void start() {
        Random random = new Random();
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        drops.clear();
        for (int i = 0; i < DROP_COUNT; i++) {
            Drop drop = new Drop();
            drop.x = random.nextFloat() * width;
            drop.radius = width / 40f + random.nextFloat() * width / 40f;
            drop.startY = -drop.radius - random.nextFloat() * height / 2f;
            drop.speed = 1f + random.nextFloat();
            drop.color = Color.HSVToColor(new float[]{random.nextFloat() * 360f, 0.6f, 1f});
            drops.add(drop);
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorActionListener(this, 7));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drops == null) return;
        int height = getHeight();
        for (Drop drop : drops) {
            float y = drop.startY + progress * drop.speed * (height + drop.radius * 2 - drop.startY);
            matrix.reset();
            matrix.setTranslate(drop.x, y);
            canvas.save();
            canvas.concat(matrix);
            paint.setColor(drop.color);
            canvas.drawCircle(0f, 0f, drop.radius, paint);
            canvas.restore();
        }
    }
}
