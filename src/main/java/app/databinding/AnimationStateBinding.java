/*
 * Creating this binding through bind or either inflate casts the root and looks its two child
 * views up by id. It then stores the binding on the root and marks it dirty, so the runtime
 * schedules a first pass, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/animation_state.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class AnimationStateBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views the offer discount adapter reads: a free product of an offer: its row and the text of its target.
    public final ConstraintLayout container;
    public final TextView valueText;

    /**
     * The static block leaves this empty, so mapBindings records only the root and the child views
     * are found by id instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public AnimationStateBinding(View root) {
        // The 1 is the size of the mapped array: slot 0 for the root and none for children, since
        // VIEW_IDS is empty.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private AnimationStateBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // findViewById returns null when the inflated layout has no view with that id, so both of
        // these fields may be null.
        container = root.findViewById(R.id.container);
        valueText = root.findViewById(R.id.valueText);
        // Throws ClassCastException unless the inflated root is a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AnimationStateBinding bind(View view) {
        return new AnimationStateBinding(view);
    }

    public static AnimationStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.animation_state, root, attachToRoot));
    }

    public static AnimationStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
