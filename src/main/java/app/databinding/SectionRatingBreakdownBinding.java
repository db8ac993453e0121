/*
 * Exposes the rating breakdown section: five progress bars, a star bar, a separator and thirteen
 * text views, most under a positional name and a descriptive alias. The constructor copies each
 * argument into its field and its alias. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding of layout/section_rating_breakdown.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionRatingBreakdownBinding extends ViewDataBinding {
    /**
     * view1 is a plain View with no alias.
     */
    public final View view1;
    /**
     * layoutSectionRatingBreakdown is the same layout as rootLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layoutSectionRatingBreakdown;
    /**
     * The bar aliases are numbered one higher than the bars: bar is progressRating1 and bar4 is
     * progressRating5. For example, progressRating3 is bar2.
     */
    public final RoundCornerProgressBar bar;
    public final RoundCornerProgressBar progressRating1;
    public final RoundCornerProgressBar bar1;
    public final RoundCornerProgressBar progressRating2;
    public final RoundCornerProgressBar bar2;
    public final RoundCornerProgressBar progressRating3;
    public final RoundCornerProgressBar bar3;
    public final RoundCornerProgressBar progressRating4;
    public final RoundCornerProgressBar bar4;
    public final RoundCornerProgressBar progressRating5;
    /**
     * bar5 is not a progress bar but the SimpleRatingBar, also named starsProgress.
     */
    public final SimpleRatingBar bar5;
    public final SimpleRatingBar starsProgress;
    /**
     * topSeparator is view2, a plain View.
     */
    public final View view2;
    public final View topSeparator;
    /**
     * The per-rating labels come in pairs: rating n's label is view(2n+1) and its percent is
     * view(2n+2). For rating 2 that gives view5 as tvRating2 and view6 as tvRating2Percent.
     */
    public final ElmerioTextView view3;
    public final ElmerioTextView tvRating1;
    public final ElmerioTextView view4;
    public final ElmerioTextView tvRating1Percent;
    public final ElmerioTextView view5;
    public final ElmerioTextView tvRating2;
    public final ElmerioTextView view6;
    public final ElmerioTextView tvRating2Percent;
    public final ElmerioTextView view7;
    public final ElmerioTextView tvRating3;
    public final ElmerioTextView view8;
    public final ElmerioTextView tvRating3Percent;
    public final ElmerioTextView view9;
    public final ElmerioTextView tvRating4;
    public final ElmerioTextView view10;
    public final ElmerioTextView tvRating4Percent;
    public final ElmerioTextView view11;
    public final ElmerioTextView tvRating5;
    public final ElmerioTextView view12;
    public final ElmerioTextView tvRating5Percent;
    /**
     * After the pairs, view13, view14 and view15 are the title, total info and rating value texts.
     */
    public final ElmerioTextView view13;
    public final ElmerioTextView tvRatingTitle;
    public final ElmerioTextView view14;
    public final ElmerioTextView tvTotalInfo;
    public final ElmerioTextView view15;
    public final ElmerioTextView tvRatingValue;

    /**
     * Holds 23 ids, one for each slot from 1 to 23, ordered by slot rather than by field: view13
     * takes slot 1 and view1 takes slot 23.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_rating_breakdown_view13, 1);
        VIEW_IDS.put(R.id.section_rating_breakdown_view2, 2);
        VIEW_IDS.put(R.id.section_rating_breakdown_layout1, 3);
        VIEW_IDS.put(R.id.section_rating_breakdown_view15, 4);
        VIEW_IDS.put(R.id.section_rating_breakdown_bar5, 5);
        VIEW_IDS.put(R.id.section_rating_breakdown_view14, 6);
        VIEW_IDS.put(R.id.section_rating_breakdown_layout, 7);
        VIEW_IDS.put(R.id.section_rating_breakdown_view11, 8);
        VIEW_IDS.put(R.id.section_rating_breakdown_bar4, 9);
        VIEW_IDS.put(R.id.section_rating_breakdown_view12, 10);
        VIEW_IDS.put(R.id.section_rating_breakdown_view9, 11);
        VIEW_IDS.put(R.id.section_rating_breakdown_bar3, 12);
        VIEW_IDS.put(R.id.section_rating_breakdown_view10, 13);
        VIEW_IDS.put(R.id.section_rating_breakdown_view7, 14);
        VIEW_IDS.put(R.id.section_rating_breakdown_bar2, 15);
        VIEW_IDS.put(R.id.section_rating_breakdown_view8, 16);
        VIEW_IDS.put(R.id.section_rating_breakdown_view5, 17);
        VIEW_IDS.put(R.id.section_rating_breakdown_bar1, 18);
        VIEW_IDS.put(R.id.section_rating_breakdown_view6, 19);
        VIEW_IDS.put(R.id.section_rating_breakdown_view3, 20);
        VIEW_IDS.put(R.id.section_rating_breakdown_bar, 21);
        VIEW_IDS.put(R.id.section_rating_breakdown_view4, 22);
        VIEW_IDS.put(R.id.section_rating_breakdown_view1, 23);
    }

    public long dirtyFlags;

    /**
     * Takes root and 22 views by position. The thirteen ElmerioTextView parameters share a type,
     * so two swapped arguments still compile and bind the wrong alias, such as a percent text
     * under a label name.
     */
    public SectionRatingBreakdownBinding(DataBindingComponent component, View root, View view1, ConstraintLayout rootLayout, RoundCornerProgressBar bar, RoundCornerProgressBar bar1, RoundCornerProgressBar bar2, RoundCornerProgressBar bar3, RoundCornerProgressBar bar4, SimpleRatingBar bar5, View view2, ElmerioTextView view3, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextView view7, ElmerioTextView view8, ElmerioTextView view9, ElmerioTextView view10, ElmerioTextView view11, ElmerioTextView view12, ElmerioTextView view13, ElmerioTextView view14, ElmerioTextView view15) {
        super(root, 0, component);
        // Each positional field is set before its alias, and each alias reads that field back, so
        // both hold the same view.
        this.view1 = view1;
        this.rootLayout = rootLayout;
        this.layoutSectionRatingBreakdown = this.rootLayout;
        this.bar = bar;
        this.progressRating1 = this.bar;
        this.bar1 = bar1;
        this.progressRating2 = this.bar1;
        this.bar2 = bar2;
        this.progressRating3 = this.bar2;
        this.bar3 = bar3;
        this.progressRating4 = this.bar3;
        this.bar4 = bar4;
        this.progressRating5 = this.bar4;
        this.bar5 = bar5;
        this.starsProgress = this.bar5;
        this.view2 = view2;
        this.topSeparator = this.view2;
        this.view3 = view3;
        this.tvRating1 = this.view3;
        this.view4 = view4;
        this.tvRating1Percent = this.view4;
        this.view5 = view5;
        this.tvRating2 = this.view5;
        this.view6 = view6;
        this.tvRating2Percent = this.view6;
        this.view7 = view7;
        this.tvRating3 = this.view7;
        this.view8 = view8;
        this.tvRating3Percent = this.view8;
        this.view9 = view9;
        this.tvRating4 = this.view9;
        this.view10 = view10;
        this.tvRating4Percent = this.view10;
        this.view11 = view11;
        this.tvRating5 = this.view11;
        this.view12 = view12;
        this.tvRating5Percent = this.view12;
        this.view13 = view13;
        this.tvRatingTitle = this.view13;
        this.view14 = view14;
        this.tvTotalInfo = this.view14;
        this.view15 = view15;
        this.tvRatingValue = this.view15;
    }

    /**
     * Passes a null component to inflateInternal. With attachToRoot true, the inflated layout is
     * added to root.
     */
    public static SectionRatingBreakdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_rating_breakdown, root, attachToRoot, null);
    }

    /**
     * With no parent and attachToRoot false, the layout is inflated detached, and its root gets no
     * layout params from a parent.
     */
    public static SectionRatingBreakdownBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_rating_breakdown, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set here; any nonzero value counts as pending.
            dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the flag is already set when a
        // rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings. After invalidateAll the flag
            // is 1 and this returns true; after executeBindings it is 0 and this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock keeps the 64-bit write whole and visible to
            // hasPendingBindings on other threads.
            dirtyFlags = 0;
        }
    }
}
