package log;

/** Debug logging gated by a level mask; enabled with setLevel. */
public final class Logger {
    private static int level;

    private Logger() {
    }

    public static void setLevel(int mask) {
        level = mask;
    }

    public static boolean isEnabled(int mask) {
        return (level & mask) != 0;
    }

    public static void log(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
