/*
 * Gives typed access to the views of the file_item layout: bind maps the tree once, keeps the root
 * and the two text views in final fields, and registers the binding on the root. Both inflate
 * overloads end in bind. The constructor then marks the binding dirty, so one rebind is scheduled,
 * and that rebind binds no values and only clears the flag.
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

/**
 * Binding of layout/file_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class FileItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvBrowse;
    public final ElmerioTextView tvFileName;

    /**
     * Pairs each view id with its slot in the array mapBindings returns. The text views take slots
     * 1 and 2, and slot 0 is not read, since the root is cast from the argument itself.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvBrowse, 1);
        VIEW_IDS.put(R.id.tvFileName, 2);
    }

    public long dirtyFlags;

    public FileItemBinding(View root) {
        // The size 3 is the highest slot plus one, covering slots 0, 1 and 2. If an id is absent
        // from the tree, its slot stays null, and so does its field.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private FileItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvBrowse = (ElmerioTextView) bindings[1];
        tvFileName = (ElmerioTextView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FileItemBinding bind(View view) {
        return new FileItemBinding(view);
    }

    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.file_item, root, attachToRoot));
    }

    public static FileItemBinding inflate(LayoutInflater inflater) {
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
