/*
 * Binds a code row made of a title and a code label on a root ConstraintLayout. The public
 * constructor has mapBindings fill a three-slot array by the indices in VIEW_IDS. The private
 * constructor casts slots 1 and 2 to the two views, tags the root with this binding and schedules
 * a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/code_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class CodeItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextWithIconView tvCode;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // tvTitle goes to slot 1 and tvCode to slot 2, the slots the private constructor reads.
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvCode, 2);
    }

    public long dirtyFlags;

    public CodeItemBinding(View root) {
        // Three slots, indices 0 to 2, are enough for the highest index, 2.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private CodeItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvTitle = (ElmerioTextView) bindings[1];
        // tvCode is cast to the text-with-icon type, not the plain text type, so a view of another
        // type under that id throws ClassCastException.
        tvCode = (ElmerioTextWithIconView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind before bind returns, so a new binding always starts
        // with a rebind pending.
        invalidateAll();
    }

    public static CodeItemBinding bind(View view) {
        return new CodeItemBinding(view);
    }

    public static CodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.code_item, root, attachToRoot));
    }

    public static CodeItemBinding inflate(LayoutInflater inflater) {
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
