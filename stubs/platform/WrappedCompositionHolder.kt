// Stand-ins for Compose UI's WrappedComposition (the composition of a ComposeView that waits for its
// lifecycle before setting content), the view-tree owners it receives, the composition it wraps and
// its content wrapper; reached under these names from app/ralbeZa/lambdas/MultiCaseLambda.kt (case 25).
// Members called there only.
package platform

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import runtime.ComposableContent

class ViewTreeOwners(val lifecycleOwner: LifecycleOwner)

interface OriginalComposition {
    fun setContent(content: ComposableContent)
}

// Added to the view's lifecycle as an observer; it reacts to no lifecycle event here.
class WrappedCompositionHolder(val original: OriginalComposition) : DefaultLifecycleObserver {
    var disposed = false
    var addedToLifecycle: Lifecycle? = null
    var lastContent: ComposableContent? = null
}

// The content block built for the wrapped composition: the holder and the content it sets.
class CompositionContent(val holder: WrappedCompositionHolder, val content: ComposableContent, val kind: Int)

// Stand-in for the application-level configuration callbacks that Compose registers for a context.
open class ConfigurationCallbacks : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
