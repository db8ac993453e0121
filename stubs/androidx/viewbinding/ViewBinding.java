// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served on
// Maven Central): the one member the code calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
