package repeat;

/**
 * Repeat rule of a reminder, stored as its key in table_notes.repeat_rules (Note.repeatRule).
 * ordinalOf numbers the rules from 1: 1 no repeat, 2 hourly, 3 daily, 4 weekly, 5 monthly, 6 yearly.
 */
public enum RepeatType {
    NOT_REPEAT("not_repeat"),
    EVERY_HOUR("every_hour"),
    EVERY_DAY("every_day"),
    EVERY_WEEK("every_week"),
    EVERY_MONTH("every_month"),
    EVERY_YEAR("every_year");

    public final String key;

    RepeatType(String key) {
        this.key = key;
    }

    /** A null, empty or unknown key means no repeat. */
    public static RepeatType parse(String key) {
        for (RepeatType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return NOT_REPEAT;
    }

    public static int ordinalOf(String key) {
        return parse(key).ordinal() + 1;
    }
}
