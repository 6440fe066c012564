// Stand-in name for the androidx NotificationCompat styles R8 merged into one class: kind 0 is
// BigTextStyle (the big text is the builder's content text), kind 1 DecoratedCustomViewStyle.
// toCompat hands on to the real style.
package notification;

import androidx.core.app.NotificationCompat;

public class NotificationStyle {
    public final int kind;
    public final boolean flag;

    public NotificationStyle(int kind) {
        this(kind, false);
    }

    public NotificationStyle(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public NotificationCompat.Style toCompat(NotificationBuilder builder) {
        if (kind == 0) {
            return new NotificationCompat.BigTextStyle().bigText(builder.contentText);
        }
        return new NotificationCompat.DecoratedCustomViewStyle();
    }
}
