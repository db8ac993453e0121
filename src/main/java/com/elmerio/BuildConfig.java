package com.elmerio;

/**
 * The build's constants (what the Android build would generate). IS_PREVIEW marks the preview
 * build of the app, which skips the language picker, the session check and the splash loads.
 */
public final class BuildConfig {
    public static final boolean IS_PREVIEW = false;

    private BuildConfig() {
    }
}
