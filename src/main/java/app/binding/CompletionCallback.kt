package app.binding

import com.elmerio.models.SelectedOption

/**
 * Told the order options chosen so far once a selection has been stored (the date web sheet's
 * result, see OrderOptionSelectionUpdater).
 */
interface CompletionCallback {
    fun onComplete(selectedOptions: ArrayList<SelectedOption>)
}
