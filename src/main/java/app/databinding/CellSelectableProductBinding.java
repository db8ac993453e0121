/*
 * Wraps the inflated product cell as a ViewBinding: inflate builds the view tree and passes its
 * root to bind, which keeps the FrameLayout root and looks up the selected icon by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;

/**
 * View binding of layout/cell_selectable_product.xml (a product row that can be picked; its
 * selectedIcon shows while the product is the selected one).
 */
public final class CellSelectableProductBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView selectedIcon;

    public CellSelectableProductBinding(FrameLayout rootView, ImageView selectedIcon) {
        this.rootView = rootView;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CellSelectableProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching happens on
        // the next line, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_selectable_product, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static CellSelectableProductBinding bind(View root) {
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new CellSelectableProductBinding((FrameLayout) root, root.findViewById(R.id.selectedIcon));
    }
}
