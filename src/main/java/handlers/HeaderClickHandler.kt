package handlers

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import app.databinding.SplashHeaderBinding
import app.util.AppConfigHolder
import com.elmerio.features.splash.SplashFragment

/**
 * Clicks of the splash header's buttons; kind 3 is the base-url button: a dialog shows the store
 * API's base URL for editing, and OK keeps the new one and starts the activity again.
 */
class HeaderClickHandler(
    private val kind: Int,
    private val header: SplashHeaderBinding,
    private val fragment: SplashFragment,
) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        val context = fragment.requireContext()
        val input = EditText(context)
        input.setText(AppConfigHolder.baseUrl)
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                AppConfigHolder.baseUrl = input.text.toString()
                fragment.requireActivity().recreate()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        return Unit
    }
}
