/*
 * Handles an intent opened from an HMS notification inside an Activity, as a Kotlin suspend call.
 * Only the activity is annotated non-null; the intent is not.
 */
package intent;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface HmsNotificationHandler {
    Object handleHMSNotificationOpenIntent(@NotNull Activity activity, Intent intent, @NotNull Continuation<? super Unit> cont);
}
