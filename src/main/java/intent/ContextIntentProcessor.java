/*
 * Handles an Intent with a Context as a Kotlin suspend function: the Continuation resumes the
 * caller, and the Object result follows the coroutine calling convention.
 */
package intent;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ContextIntentProcessor {
    Object processFromContext(@NotNull Context context, @NotNull Intent intent, @NotNull Continuation<? super Unit> cont);
}
