package com.elmerio.bases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import events.EventStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.UiAction

abstract class BaseViewModel : ViewModel() {
    val refreshStateSource = EventStream<UiAction>(1)
    val refreshState = refreshStateSource
    val appendStateSource = EventStream<UiAction>(1)
    val appendState = appendStateSource
    val pageStateSource = EventStream<UiAction>(1)
    val pageState = pageStateSource
    val extraState = EventStream<UiAction>(1)

    companion object {

        // Loading events go to refreshState and errors to appendState; onComplete runs after
        // success, error or cancellation.
        @JvmStatic
        fun <T> launchSafely(
            model: BaseViewModel,
            flow: Flow<T>,
            onStart: (() -> Unit)? = { model.submitDelegate(LoadingStateEvent(true)) },
            onSuccess: (T) -> Unit,
            onError: suspend (Throwable) -> Unit = {
                model.dispatchAction(ApplicationErrorEvent(if (it is ApplicationError) it else ApplicationError(it.localizedMessage)))
            },
            onComplete: () -> Unit = { model.submitDelegate(LoadingStateEvent(false)) },
        ) {
            // flowOn(IO) moves only the upstream flow; the callbacks run in viewModelScope. catch
            // precedes onEach, so errors thrown by onSuccess are not handled here.
            flow.flowOn(Dispatchers.IO).onStart { onStart?.invoke() }
                .catch { onError(it) }
                .onEach { onSuccess(it) }
                .onCompletion { onComplete() }
                .launchIn(model.viewModelScope)
        }

        // The default-argument form that the branch sheet's cart requests call (model, flow,
        // onSuccess, onError, null, mask): the loading events are the defaults.
        @JvmStatic
        fun <T> launchSafely(
            model: BaseViewModel,
            flow: Flow<T>,
            onSuccess: (T) -> Unit,
            onError: suspend (Throwable) -> Unit,
            unused: Any?,
            mask: Int,
        ) = launchSafely(model, flow, onSuccess = onSuccess, onError = onError)

        @JvmStatic
        fun <T> launchSimple(
            model: BaseViewModel,
            flow: Flow<T>,
            onSuccess: (T) -> Unit,
        ) {
            // Unlike launchSafely, this sends no loading events; errors still go to appendState.
            model.launchCollect(flow, onSuccess) {
                model.dispatchAction(ApplicationErrorEvent(if (it is ApplicationError) it else ApplicationError(it.localizedMessage)))
            }
        }
    }

    // The instance form that view models and their handlers call (flow, onSuccess, onError):
    // it hands on to the companion's launchSafely, so loading events go out as there. onError
    // receives the failure as an ApplicationError (another throwable is wrapped by its message);
    // without one, the error goes to appendState as the companion's default does.
    // preAction, when given, runs as the flow starts, after the loading event.
    fun <T> launchSafely(
        flow: Flow<T>,
        onSuccess: (T) -> Unit,
        onError: (suspend (ApplicationError) -> Unit)? = null,
        preAction: (() -> Any?)? = null,
    ) {
        val onStart = { submitDelegate(LoadingStateEvent(true)); preAction?.invoke(); Unit }
        if (onError == null) {
            Companion.launchSafely(this, flow, onStart = onStart, onSuccess = onSuccess)
        } else {
            Companion.launchSafely(this, flow, onStart = onStart, onSuccess = onSuccess, onError = {
                onError(if (it is ApplicationError) it else ApplicationError(it.localizedMessage))
            })
        }
    }

    fun <T> launchCollect(
        flow: Flow<T>,
        onSuccess: (T) -> Unit,
        onError: suspend (Throwable) -> Unit,
    ): Job = flow.flowOn(Dispatchers.IO).catch { onError(it) }.onEach { onSuccess(it) }
        .launchIn(viewModelScope)

    /**
     * Collects the flow in viewModelScope, as launchSimple does: each value goes to [onEach], with
     * no loading events; a failure goes to appendState.
     */
    fun <T> Flow<T>.collectOn(onEach: (T) -> Unit) = launchSimple(this@BaseViewModel, this, onEach)

    /** Publishes a new state of the screen (a loading change, a result), as submitDelegate does. */
    fun setState(state: UiAction) = submitDelegate(state)

    fun submitDelegate(delegate: UiAction) {
        // emit suspends, so it runs in a coroutine of viewModelScope.
        viewModelScope.launch { refreshStateSource.emit(delegate) }
    }

    fun dispatchAction(action: UiAction) {
        viewModelScope.launch {
            appendStateSource.emit(action)
        }
    }

    fun sendDelegate(delegate: UiAction) {
        viewModelScope.launch { pageStateSource.emit(delegate) }
    }

}
