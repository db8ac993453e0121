package callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.menuTheme.branches.BranchesFragment

/**
 * The result of the new-address screen ("add_new_location") on the branches screen: the saved
 * addresses are loaded again. [kind] is the case of the merged listener (19).
 */
class FragmentResultCallback(private val fragment: BranchesFragment, private val kind: Int) : FragmentResultListener,
    (String, Bundle) -> Unit {
    // The form the fragment-ktx setFragmentResultListener takes.
    override fun invoke(requestKey: String, result: Bundle) = onFragmentResult(requestKey, result)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.createViewModel().loadMyAddress()
    }
}
