/*
 * Filters Sketch log output through one packed int, logLevel. The low 16 bits hold a single level
 * bit, where larger bits mean higher priority (1 verbose up to 32 none, per getLevelName), and the
 * high 16 bits hold target flags. The static block fixes logLevel when the class loads and logs
 * the change. Each debug, warn and error overload checks isLoggable with its level bit (2, 8 or
 * 16) before calling format, so a rejected call never builds a message.
 */
package app.sketch;

import android.text.TextUtils;
import android.util.Log;



import helpers.EnumUtils;

public abstract class SketchLog {

    private static final String TAG = "Sketch";
    /**
     * Final and set only in the static block, so the level stays at INFO (4) once the class loads.
     */
    public static final int logLevel;

    static {

        int newLogLevel = parseLevel(4);// 无效值为 0
        int oldLogLevel = SketchLog.logLevel;
        // 如果新的日志等级有效，制覆盖，否则保留原有值
        // 先清空日志等级值，再设置新的日志等级值
        int level = newLogLevel != 0 ? (oldLogLevel & 0xffff0000) | newLogLevel : oldLogLevel;
        // Before the assignment, logLevel still reads as the int default 0, which makes isLoggable
        // reject levels 1 to 32, so the warning reads "UNKNOWN(0) -> INFO".
        String oldLevelName = getLevelName();
        logLevel = level;
        Log.w(TAG, "SLog. setLevel. " + oldLevelName + " -> " + getLevelName());
    }

    // 只保留低 16 位中最高的一位，高 16 位不变
    public static int parseLevel(int value) {
        StringBuilder builder = new StringBuilder("1");
        // zeroCount is the bit length of the low half minus 1, so binary is its top set bit. Value
        // 6 gives "110", two zeros, "100" = 4; value 0 gives "0", no zeros, "1".
        int zeroCount = Integer.toBinaryString(value & 0x0000ffff).length() - 1;
        for (int i = 1; i <= zeroCount; i++) {
            builder.append("0");
        }
        String binary = builder.toString();
        if (binary == null) {
            throw new NumberFormatException("null");
        }

        int len = binary.length();
        if (len <= 0) {
            throw new NumberFormatException(helpers.EnumUtils.concat("For input string: \"", binary, "\""));
        }
        if (binary.charAt(0) == '-') {
            throw new NumberFormatException(helpers.EnumUtils.concat("Illegal leading minus sign on unsigned string ", binary, "."));
        }
        int result;
        // A binary longer than 5 digits (a low half of 32 or more) is parsed as a long; at most 16
        // bits keeps it within int range.
        if (len > 5) {
            long ell = Long.parseLong(binary, 2);
            if ((ell & 0xffff_ffff_0000_0000L) != 0) {
                throw new NumberFormatException(helpers.EnumUtils.concat("String value ", binary, " exceeds range of unsigned int."));
            }
            result = (int) ell;
        } else {
            result = Integer.parseInt(binary, 2);
        }
        // OR-ing in 0xffff0000 keeps the high flags: 0x00010006 becomes 0x00010004, and 0 stays 0.
        return value & (result | 0xffff0000);
    }

    public static boolean isLoggable(int level) {

        // 1. 根据优先级判断是否允许输出日志
        // 2. 根据目标标识判断是否允许输出日志

        // Level Compare
        boolean isLevelLoggable;
        {
            int compareLevel = 0x0000FFFF & level; // 日志等级值
            int priority = parseLevel(compareLevel); // 日志的优先级
            int currLevel = (logLevel & 0x0000FFFF); // 当前日志等级
            // A level of 0 always passes; any other level passes when its bit is at least the
            // current one. With logLevel 4, 8 passes and 2 fails, and nothing passes while the
            // current level is 0.
            isLevelLoggable = priority == 0
                    || (currLevel != 0 && priority >= currLevel);
        }

        // Tag Compare
        boolean isTagLoggable;
        {
            int compareLevel = 0xFFFF0000 & level; // 目标标识
            int currLevel = (logLevel & 0xFFFF0000); // 支持输出日志的目标标识
            // Untagged requests pass. A tagged request needs every flag it names present in
            // logLevel's high half, so with logLevel 4 any tagged request fails.
            isTagLoggable = compareLevel == 0
                    || (currLevel != 0 && (compareLevel & currLevel) == compareLevel);
        }

        return isLevelLoggable && isTagLoggable;
    }

    public static String getLevelName() {
        // Tests bits from the lowest up and names the first that passes, so logLevel 4 yields
        // INFO; a current level of 0 or above 32 falls through to UNKNOWN.
        if (isLoggable(1)) {
            return "VERBOSE";
        } else if (isLoggable(2)) {
            return "DEBUG";
        } else if (isLoggable(4)) {
            return "INFO";
        } else if (isLoggable(8)) {
            return "WARNING";
        } else if (isLoggable(16)) {
            return "ERROR";
        } else if (isLoggable(32)) {
            return "NONE";
        } else {
            int language = 0;
            if (isLoggable(1)) {
                language = 1;
            } else if (isLoggable(2)) {
                language = 2;
            } else if (isLoggable(4)) {
                language = 4;
            } else if (isLoggable(8)) {
                language = 8;
            } else if (isLoggable(16)) {
                language = 16;
            } else if (isLoggable(32)) {
                language = 32;
            }
            return helpers.EnumUtils.appendAndBuild(new StringBuilder("UNKNOWN("), language, ")");
        }
    }

    public static void debug(String cacheKey, String message) {
        if (!isLoggable(2)) {
            return;
        }
        Log.d(TAG, format(cacheKey, message, (Object[]) null));
    }

    public static void debug(String cacheKey, String message, Object... format) {
        if (!isLoggable(2)) {
            return;
        }
        Log.d(TAG, format(cacheKey, message, format));
    }

    public static void warn(String cacheKey, String message) {
        if (!isLoggable(8)) {
            return;
        }
        Log.w(TAG, format(cacheKey, message, (Object[]) null));
    }

    public static void warn(String cacheKey, String message, Object... format) {
        if (!isLoggable(8)) {
            return;
        }
        Log.w(TAG, format(cacheKey, message, format));
    }

    public static void error(String cacheKey, String message) {
        if (!isLoggable(16)) {
            return;
        }
        Log.e(TAG, format(cacheKey, message, (Object[]) null));
    }

    public static void error(String cacheKey, String message, Throwable throwable) {
        if (!isLoggable(16)) {
            return;
        }
        // The throwable goes to Log.e separately, so its stack trace is logged after the message.
        Log.e(TAG, format(cacheKey, message, (Object[]) null), throwable);
    }

    public static void error(String cacheKey, String message, Object... format) {
        if (!isLoggable(16)) {
            return;
        }
        Log.e(TAG, format(cacheKey, message, format));
    }

    public static String format(String cacheKey, String message, Object... format) {
        // TextUtils.isEmpty treats null as empty, so a null or empty message yields "" whatever
        // the key.
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        // A null or empty args array skips String.format, so % signs in such messages are left as
        // they are.
        if (format != null && format.length > 0) {
            if (!TextUtils.isEmpty(cacheKey)) {
                // The formatted text is appended to the builder that EnumUtils.prefixed makes from
                // cacheKey and ". ".
                return EnumUtils.prefixed(cacheKey, ". ").append(String.format(message, format)).toString();
            }
            return String.format(message, format);
        } else {
            if (!TextUtils.isEmpty(cacheKey)) {
                return EnumUtils.join(cacheKey, ". ", message);
            }
            return message;
        }
    }
}
