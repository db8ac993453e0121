package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import i2.b_2;
import i2.f_2;

/**
 * Abstract base for a titled list panel. Every field is final and set only in the constructor.
 */
public abstract class RecyclerPanelBinding extends f_2 {

    public final ConstraintLayout container;

    public final View divider;

    public final View footerView;

    public final ElmerioTextWithIconView actionText;

    public final RecyclerView list;

    public final ElmerioTextView titleText;

    /**
     * Positions decide the mapping, not names. splitId fills divider, allButton fills actionText,
     * and footerId fills footerView.
     */
    public RecyclerPanelBinding(b_2 bindingComponent, View root,
                                ElmerioTextView titleId,
                                ConstraintLayout containerId, View splitId,
                                RecyclerView listId,
                                ElmerioTextWithIconView allButton, View footerId) {
        super(root, 0, bindingComponent);
        this.titleText = titleId;
        this.container = containerId;
        this.divider = splitId;
        this.list = listId;
        this.actionText = allButton;
        this.footerView = footerId;
    }
    public static final int NO_FLAGS = 0;

}
