/*
 * Holds argument checks and shared objects, which are created once when the class is first used.
 * requireNonNull throws NullPointerException with the given message, and requirePositive rejects
 * zero and negative values.
 */
package startup;

import app.task.PrintSettingsHelper;

import db.Log2;

import io.sentry.hints.i;

import logging2.ProfileInstallerCallback;

public abstract class SharedInstances {

    public static void requireNonNull(Object object, String message) {
        if (object == null)
            throw new NullPointerException(message);
    }

    public static void requirePositive(int value, String message) {
        // Example: requirePositive(0, "size") throws IllegalArgumentException with the message
        // "size > 0 required but it was 0".
        if (value <= 0)
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
    }

    public static final PrintSettingsHelper
            defaultValueHolder = new PrintSettingsHelper(8);

    /**
     * Type 0 makes run do nothing and toString return EmptyRunnable.
     */
    public static final TaskRunnable
            emptyRunnable = new TaskRunnable(0);

    public static final Log2
            dbCacheHolder = new Log2(8);

    public static final ProfileInstallerCallback
            emojiHelper = new ProfileInstallerCallback(8);

    public static final i
            hintsFactory = new i(0);
}
