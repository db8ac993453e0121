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
 * Binding of layout/section_loyalty_points_and_prizes.xml, the loyalty program's prizes section: its
 * title, the tabs of the prize groups, the list of tabs and the list of prizes. It maps its views
 * itself, as DataBinderMapperImpl builds it from the root alone. Callers name it PrizeViewBinding and
 * LoyaltyPrizesSectionBinding.
 */
public class SectionLoyaltyPointsAndPrizesBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvSectionTitle;
    public final TabLayout tbPrizes;
    public final TabLayout tabLayout;
    public final RecyclerView tabList;
    public final RecyclerView rvPrizes;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_loyalty_points_and_prizes_tv_section_title, 1);
        VIEW_IDS.put(R.id.section_loyalty_points_and_prizes_tb_prizes, 2);
        VIEW_IDS.put(R.id.section_loyalty_points_and_prizes_tab_list, 3);
        VIEW_IDS.put(R.id.section_loyalty_points_and_prizes_rv_prizes, 4);
    }

    public long dirtyFlags;

    public SectionLoyaltyPointsAndPrizesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private SectionLoyaltyPointsAndPrizesBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        tvSectionTitle = (ElmerioTextView) bindings[1];
        tbPrizes = (TabLayout) bindings[2];
        this.tabLayout = this.tbPrizes;
        tabList = (RecyclerView) bindings[3];
        rvPrizes = (RecyclerView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SectionLoyaltyPointsAndPrizesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_loyalty_points_and_prizes, root, attachToRoot, null);
    }

    public static SectionLoyaltyPointsAndPrizesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_loyalty_points_and_prizes, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
