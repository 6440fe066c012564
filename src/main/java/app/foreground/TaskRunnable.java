/*
 * Runnable that carries one of three jobs, fixed by the constructor that built it and recorded in
 * mode. Mode 0 puts a SystemForegroundService in the foreground with a notification, mode 1
 * forwards three values to an ActivityHolder's callbacks, and mode 2 steps a fling animation on an
 * AnimatorHost frame by frame. target, payload, first and second are shared slots whose types
 * depend on mode, so run casts them back to what the matching constructor stored.
 */
package app.foreground;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import activity.ActivityHolder;

import zoom.AnimatorHost;

/**
 * TaskRunnable 是一个通用的运行任务封装器。
 * 所用的构造方法决定 mode，run 时按 mode 执行不同的分支。
 */
public final class TaskRunnable implements Runnable {
    /**
     * Only 0, 1 or 2 are ever set; run sends anything other than 0 and 1 to the scroll branch.
     */
    public final int mode;
    public final Object target;
    /**
     * In mode 2, first and second hold the scroller position from the previous frame. They start
     * at 0 because that constructor leaves them unset, and run overwrites them after each step.
     */
    public int first;
    public int second;
    public final Object payload;

    /**
     * 第一种构造：用于显示前台通知，并调用 startForegroundCompat 启动前台服务。
     */
    public TaskRunnable(
        SystemForegroundService target,
        int notificationId,
        Notification notification,
        int serviceType)
    {
        this.mode = 0;
        this.target = target;
        this.first = notificationId;
        this.second = serviceType;
        this.payload = notification;
    }

    /**
     * 第二种构造：用于回调 onActivityResized。
     */
    public TaskRunnable(ActivityHolder holder, int resultCode, int requestCode, Bundle data) {
        this.mode = 1;
        this.target = holder;
        this.first = resultCode;
        this.second = requestCode;
        this.payload = data;
    }

    /**
     * 第三种构造：用于惯性滚动，依赖 OverScroller 的 computeScrollOffset。
     */
    public TaskRunnable(AnimatorHost host, Context context) {
        this.mode = 2;
        this.target = host;
        this.payload = new OverScroller(context);
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                SystemForegroundService service = (SystemForegroundService) this.target;
                // API 31 and up go through ForegroundCompat and API 29–30 through
                // ForegroundCompat29, both with the service type. Older versions use the
                // two-argument startForeground, which takes no type.
                int sdkVer = Build.VERSION.SDK_INT;
                if (sdkVer >= 31) {
                    ForegroundCompat.startForegroundCompat(
                        service,
                        this.first,
                        (Notification) this.payload,
                        this.second
                    );
                }
                else if (sdkVer >= 29) {
                    ForegroundCompat29.startForegroundCompat(
                        service,
                        this.first,
                        (Notification) this.payload,
                        this.second
                    );
                }
                else {
                    service.startForeground(
                        this.first,
                        (Notification) this.payload
                    );
                }
                break;
            }
            // The ints and Bundle are passed in constructor order: resultCode, then requestCode,
            // then data.
            case 1: {
                ActivityHolder holder = (ActivityHolder) this.target;
                holder.callbacks.onActivityResized(
                    this.first,
                    this.second,
                    (Bundle) this.payload
                );
                break;
            }
            default: {
                OverScroller scroller = (OverScroller) this.payload;
                // A step runs only while the scroller is still moving. Once it has finished, the
                // runnable is not reposted, and that ends the animation.
                if (!scroller.isFinished() && scroller.computeScrollOffset()) {
                    int currX = scroller.getCurrX();
                    int currY = scroller.getCurrY();
                    // The delta is previous minus current. For example, first 0 and currX 30 give
                    // dx -30, so the matrix moves opposite to the scroller's coordinate change.
                    int dx = this.first - currX;
                    int dy = this.second - currY;
                    AnimatorHost host = (AnimatorHost) this.target;
                    host.matrix.postTranslate(dx, dy);
                    host.invalidate();
                    this.first = currX;
                    this.second = currY;
                    // Reposts this same instance for the next animation frame, carrying the
                    // updated first and second forward.
                    host.view.postOnAnimation(this);
                }
                break;
            }
        }
    }
}
