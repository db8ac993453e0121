/*
 * Abstract holder for the how-to-earn-points sheet's views, stored as public final fields: header,
 * action and stats rows, a footer, a list, a divider, a table and several text views. A second set
 * of fields gives some of the same views the names the sheet's fragment reads, and rootView keeps
 * the root. Each alias refers to an object already stored in another field, not a new view.
 * inflate builds sheet_fragment_how_to_earn_points through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.elmerio.R;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final View divider;

    public final ConstraintLayout header;

    public final TableLayout table;

    public final ElmerioTextWithIconView actionText;

    public final ConstraintLayout actionsRow;

    public final ElmerioIcons avatarIcon;

    public final ElmerioIcons badgeIcon;

    public final ElmerioTextView dateText;

    public final ElmerioTextView emailText;

    public final ConstraintLayout footer;

    public final ElmerioTextView footerText;

    public final RecyclerView itemList;

    public final ElmerioTextView nameText;

    public final ElmerioTextView addressText;

    public final ElmerioTextView phoneText;

    public final ConstraintLayout statsRow;

    public final ElmerioTextView statusText;

    // The names HowToEarnPointsSheetFragment reads: the same views as the fields above.
    public final RecyclerView rvExchangePoints;
    public final ElmerioTextWithIconView sectionTitle;
    public final ConstraintLayout layoutInstructions;
    public final ConstraintLayout layoutBranches;
    public final TableLayout branchesTable;
    public final ConstraintLayout btnAction;
    public final ElmerioTextView tvAction;
    // The layout's root, under the name CallbackDispatcher reads (the permission rationale's anchor).
    public final View rootView;

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root0,
                                ConstraintLayout headerLayout,
                                ElmerioIcons initialsId,
                                ElmerioIcons storeLogoId,
                                ConstraintLayout starsRow,
                                ConstraintLayout actionsRowId,
                                ConstraintLayout priceBox, RecyclerView itemList,
                                View viewOffset, TableLayout dataGrid,
                                ElmerioTextView nameText, ElmerioTextView emailText,
                                ElmerioTextView phoneText,
                                ElmerioTextView addressText,
                                ElmerioTextView dateText, ElmerioTextView statusText,
                                ElmerioTextWithIconView actionText,
                                ElmerioTextView footerText) {
        super(root0, 0, bindingComponent);
        // Parameter names differ from field names: headerLayout fills header, initialsId
        // avatarIcon, storeLogoId badgeIcon, starsRow statsRow, priceBox footer, viewOffset
        // divider and dataGrid table.
        this.header = headerLayout;
        this.avatarIcon = initialsId;
        this.badgeIcon = storeLogoId;
        this.statsRow = starsRow;
        this.actionsRow = actionsRowId;
        this.footer = priceBox;
        this.itemList = itemList;
        this.divider = viewOffset;
        this.table = dataGrid;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.footerText = footerText;
        // Each alias is assigned from the same parameter as its counterpart, so it holds the same
        // view. rvExchangePoints is itemList, sectionTitle is actionText, layoutInstructions is
        // actionsRow, layoutBranches is statsRow and branchesTable is table.
        this.rvExchangePoints = itemList;
        this.sectionTitle = actionText;
        this.layoutInstructions = actionsRowId;
        this.layoutBranches = starsRow;
        this.branchesTable = dataGrid;
        // btnAction is the header layout and tvAction is the name text view, so changes made
        // through either alias reach header and nameText.
        this.btnAction = headerLayout;
        this.tvAction = nameText;
        // Keeps root0 itself under the name rootView.
        this.rootView = root0;
    }

    // The layout's bound class is SheetFragmentHowToEarnPointsBinding, which extends this one.
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag are passed through, and the result comes back typed
        // as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_how_to_earn_points, root, attachToRoot, null);
    }

    public static final int NO_FLAGS = 0;

}
