/*
 * Static helpers that wrap android.util.Log: each one shortens the tag with truncateTag, asks
 * isLoggable whether the level passes, and only then writes the message. A level passes when it is
 * at or above the shared minLevel, or when the platform reports the tag as loggable at that level,
 * so changing minLevel affects every tag at once.
 */
package app.camera;

import android.os.Build;
import android.util.Log;

public final class AppLogger {
    /**
     * Shared by all callers and writable from anywhere; with the default DEBUG, only VERBOSE is
     * left to the platform check.
     */
    public static int minLevel = Log.DEBUG;

    public static void debug(String tag, String msg) {
        String truncatedTag = truncateTag(tag);
        if (isLoggable(truncatedTag, Log.DEBUG)) {
            Log.d(truncatedTag, msg);
        }
    }

    public static void error(String tag, String msg) {
        String truncatedTag = truncateTag(tag);
        if (isLoggable(truncatedTag, Log.ERROR)) {
            Log.e(truncatedTag, msg);
        }
    }

    /** The camera screen's errors: logged under its tag with their cause. */
    public static void error(String msg, Throwable throwable) {
        errorWithThrowable("CameraScreen", msg, throwable);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        String updatedTag = truncateTag(tag);
        if (isLoggable(updatedTag, Log.ERROR)) {
            Log.e(updatedTag, msg, throwable);
        }
    }

    public static void info(String tag, String msg) {
        String truncatedTag = truncateTag(tag);
        if (isLoggable(truncatedTag, Log.INFO)) {
            Log.i(truncatedTag, msg);
        }
    }

    // Up to API 25 log tags are limited to 23 characters
    public static String truncateTag(String tag) {
        // Example: on API 25 a 30-character tag keeps only its first 23 characters, while on API
        // 26 and above the same tag passes unchanged; tags of 23 characters or fewer are never
        // cut.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 || 23 >= tag.length() ? tag : tag.substring(0, 23);
    }

    public static void warn(String tag, String msg) {
        String truncatedTag = truncateTag(tag);
        if (isLoggable(truncatedTag, Log.WARN)) {
            Log.w(truncatedTag, msg);
        }
    }

    public static void warnWithThrowable(String tag, String msg, Throwable throwable) {
        String updatedTag = truncateTag(tag);
        if (isLoggable(updatedTag, Log.WARN)) {
            Log.w(updatedTag, msg, throwable);
        }
    }

    public static boolean isDebugEnabled(String tag) {
        return isLoggable(truncateTag(tag), Log.DEBUG);
    }

    public static boolean isLoggable(String tag, int level) {
        // Either clause is enough: with minLevel at DEBUG, an ERROR call passes on the first
        // comparison without asking the platform.
        return minLevel <= level || Log.isLoggable(tag, level);
    }
}
