/*
 * Holds the order date layout's header, icon, recycler and texts. The subtitle and the title are
 * each also exposed under a reservation-named field. These aliases are copied once in the
 * constructor, so reservationDateTime and subtitleTextView are one view, as are
 * tvReservationsTitle and titleTextView. One dirty flag drives rebinds: invalidateAll sets it and
 * requests a pass, hasPendingBindings reads it, and executeBindings clears it without setting any
 * view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_order_date.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewOrderDateBinding extends ViewDataBinding {
    public final ElmerioIcons firstIcon;
    public final ConstraintLayout headerLayout;
    public final RecyclerView recyclerView;
    public final ElmerioTextView subtitleTextView;
    public final ElmerioTextView reservationDateTime;
    public final ElmerioTextView detailsTextView;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView tvReservationsTitle;

    public static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 2 to 7. second_icon, at slot 5, has no field, unlike first_icon, so it
        // has to be found by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.subtitle_text_view, 3);
        viewsWithIds.put(R.id.first_icon, 4);
        viewsWithIds.put(R.id.second_icon, 5);
        viewsWithIds.put(R.id.details_text_view, 6);
        viewsWithIds.put(R.id.view_order_date_recycler_view, 7);
    }

    /**
     * 1 marks a pending rebind and 0 none. It is read and written only under the binding's lock in
     * this class.
     */
    public long dirtyFlags;

    /**
     * Six view references fill eight fields. The two extra fields copy the subtitle and the title.
     */
    public ViewOrderDateBinding(DataBindingComponent component, View root, ElmerioIcons firstIcon, ConstraintLayout headerLayout, RecyclerView recyclerView, ElmerioTextView subtitleTextView, ElmerioTextView detailsTextView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.firstIcon = firstIcon;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.subtitleTextView = subtitleTextView;
        // A date written into reservationDateTime appears in subtitleTextView, since both hold one
        // view.
        this.reservationDateTime = this.subtitleTextView;
        this.detailsTextView = detailsTextView;
        this.titleTextView = titleTextView;
        // tvReservationsTitle and titleTextView are one view in the same way.
        this.tvReservationsTitle = this.titleTextView;
    }

    public static ViewOrderDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the default. The parent, if given, provides layout params even
        // when the view is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_order_date, root, attachToRoot, null);
    }

    public static ViewOrderDateBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_order_date, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Only schedules the pass, which here just clears the flag.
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
            // No expression is bound, so the pass ends with this reset.
            dirtyFlags = 0;
        }
    }
}
