// Stand-in for Sentry's sentry-android-fragment FragmentLifecycleState (that module is not served
// on Maven Central at the Sentry version the build uses).
package io.sentry.android.fragment

enum class FragmentLifecycleState { ATTACHED, SAVE_INSTANCE_STATE, CREATED, VIEW_CREATED, STARTED, RESUMED, PAUSED, STOPPED, VIEW_DESTROYED, DESTROYED, DETACHED }
