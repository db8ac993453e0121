/*
 * Keeps a root ConstraintLayout and a TabLayout, both set once by the constructor from the
 * arguments of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public TabsBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, TabLayout tabLayout) {
        // The constructor makes no null checks, so a null view is stored as is.
        super(root, 0, component);

        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
