/*
 * Binds a restaurant contact list: a RecyclerView inside a root LinearLayout. bind and both
 * inflate methods reach the public constructor, where mapBindings puts the RecyclerView in slot 1.
 * The private constructor reads it, tags the root with this binding and calls invalidateAll so a
 * first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;

/**
 * Binding of layout/contact_restaurant.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ContactRestaurantBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public long dirtyFlags;

    public ContactRestaurantBinding(View root) {
        // Two slots, so index 1 from VIEW_IDS fits.
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private ContactRestaurantBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root must be a LinearLayout; any other root type throws ClassCastException here.
        rootLayout = (LinearLayout) root;
        recyclerView = (RecyclerView) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ContactRestaurantBinding bind(View view) {
        return new ContactRestaurantBinding(view);
    }

    public static ContactRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.contact_restaurant, root, attachToRoot));
    }

    public static ContactRestaurantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind only schedules the work; executeBindings runs later and sets the flag back
        // to 0.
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
