// Stand-in for ComponentActivity's report-fully-drawn executor (obfuscated androidx.activity.k;
// private in the real library): p is the runnable handed over for the next frame; step, set by
// the owner (app/dispatch/TaskRunnable kind 13), runs it once and clears it.
package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

public final class k implements Executor {
    public Runnable p;
    public Runnable step;
    public final View decorView;

    public k(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public void execute(Runnable runnable) {
        p = runnable;
        if (step != null) {
            decorView.postOnAnimation(step);
        }
    }
}
