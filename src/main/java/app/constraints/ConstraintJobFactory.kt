package app.constraints

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import app.tasks2.ConstraintChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/** Starts the job that reports each change of a work spec's constraints to a listener. */
object ConstraintJobFactory {
    fun launch(
        checker: ConstraintChecker,
        workSpec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: OnConstraintsStateChangedListener,
    ): Job = checker.tracker.listen(workSpec, dispatcher, listener)
}
