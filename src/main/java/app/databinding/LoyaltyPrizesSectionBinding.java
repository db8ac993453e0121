/*
 * Binds the section's title, list and tab bar into typed fields. Both inflate overloads inflate
 * the layout and call bind. The public constructor has mapBindings fill a four-slot array keyed by
 * VIEW_IDS, and the private constructor casts slots 1 to 3. A one-bit dirty flag is set on
 * construction and by invalidateAll and cleared by executeBindings; no view takes a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/loyalty_prizes_section.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class LoyaltyPrizesSectionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvSectionTitle;
    public final RecyclerView rvPrizes;
    public final TabLayout tbPrizes;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvSectionTitle, 1);
        VIEW_IDS.put(R.id.rvPrizes, 2);
        VIEW_IDS.put(R.id.tbPrizes, 3);
    }

    public long dirtyFlags;

    public LoyaltyPrizesSectionBinding(View root) {
        // Size 4 is the root slot plus the three ids in VIEW_IDS, and it must grow whenever the
        // table does.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private LoyaltyPrizesSectionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root is cast directly, so the layout's top view must be a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        tvSectionTitle = (ElmerioTextView) bindings[1];
        rvPrizes = (RecyclerView) bindings[2];
        tbPrizes = (TabLayout) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LoyaltyPrizesSectionBinding bind(View view) {
        return new LoyaltyPrizesSectionBinding(view);
    }

    public static LoyaltyPrizesSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through LayoutInflater and bind rather than inflateInternal, so no mapper lookup
        // takes place.
        return bind(inflater.inflate(R.layout.loyalty_prizes_section, root, attachToRoot));
    }

    public static LoyaltyPrizesSectionBinding inflate(LayoutInflater inflater) {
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
