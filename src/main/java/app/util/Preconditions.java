/*
 * Guard checks that throw as soon as a condition fails; the null and emptiness checks return their
 * argument, so a check can sit inside an assignment or constructor call.
 */
package app.util;

import android.text.TextUtils;

public final class Preconditions {
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text null rather than throwing a second
            // exception.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty counts both null and a zero-length string as empty, so either gives
        // IllegalArgumentException, not NullPointerException.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else {
            return string;
        }
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        } else {
            return string;
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
