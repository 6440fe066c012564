package ui;

import com.lorlavik.note.setting.SettingActivity;

/**
 * View update run on the UI thread, chosen by kind: 10 shows the chosen ringtone's title on the
 * settings screen.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public UiUpdateRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((SettingActivity) target).infoText.setText((String) value);
                break;
            default:
                break;
        }
    }
}
