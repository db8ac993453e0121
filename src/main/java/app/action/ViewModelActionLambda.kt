/*
 * A no-argument callback that pushes a loading event to the view model: kind 0 submits
 * LoadingStateEvent(true), any other kind submits false.
 */
package app.action

import com.elmerio.bases.BaseViewModel

class ViewModelActionLambda(
    private val viewModel: BaseViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> return viewModel.submitDelegate(LoadingStateEvent(true))
            else -> viewModel.submitDelegate(LoadingStateEvent(false))
        }
    }
}
