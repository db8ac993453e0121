/*
 * Abstract holder for a titled list panel: a container, a divider, a footer view, an action text
 * and a RecyclerView. The constructor sets them once, and they are exposed as public final fields
 * with no inflate helper or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final View divider;

    public final View footerView;

    public final ElmerioTextWithIconView actionText;

    public final RecyclerView list;

    public final ElmerioTextView titleText;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root,
                                ElmerioTextView titleId,
                                ConstraintLayout containerId, View splitId,
                                RecyclerView listId,
                                ElmerioTextWithIconView allButton, View footerId) {
        super(root, 0, bindingComponent);
        // Parameter names differ from field names: splitId fills divider, listId list, allButton
        // actionText and footerId footerView.
        this.titleText = titleId;
        this.container = containerId;
        this.divider = splitId;
        this.list = listId;
        this.actionText = allButton;
        this.footerView = footerId;
    }
    public static final int NO_FLAGS = 0;

}
