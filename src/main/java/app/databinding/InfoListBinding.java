/*
 * Abstract holder for a counter section layout: a list root, two rows and nine labels. The first
 * seven labels and both rows are also exposed under countdown and container names. The constructor
 * stores each view once under its label name and again under its alias, so both names refer to the
 * same view. inflate builds section_special_counter through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import com.elmerio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoListBinding extends ViewDataBinding {

    public final ConstraintLayout firstRow;

    public final ConstraintLayout secondRow;

    public final ElmerioTextView labelEight;

    public final ElmerioTextView labelFive;

    public final ElmerioTextView labelFour;

    public final ElmerioTextView labelNine;

    public final ElmerioTextView labelOne;

    public final ElmerioTextView labelSeven;

    public final ElmerioTextView labelSix;

    public final ElmerioTextView labelThree;

    public final ElmerioTextView labelTwo;

    public final LinearLayoutCompat rootList;

    // The names the countdown section reads: its units and the separators after them, in the
    // order of the labels.
    public final ElmerioTextView tvDays;
    public final ElmerioTextView tvDotesDays;
    public final ElmerioTextView tvHours;
    public final ElmerioTextView tvDotesHours;
    public final ElmerioTextView tvMinutes;
    public final ElmerioTextView tvDotesMinutes;
    public final ElmerioTextView tvSecond;
    // The home counter section's names: the section's container and the counter's own box.
    public final ConstraintLayout container;
    public final ConstraintLayout counterView;

    public InfoListBinding(DataBindingComponent bindingComponent, View root0,
                           LinearLayoutCompat list,
                           ConstraintLayout hintId,
                           ConstraintLayout productImage,
                           ElmerioTextView nameTitle,
                           ElmerioTextView labelId,
                           ElmerioTextView nameId, ElmerioTextView idId,
                           ElmerioTextView countryTitle,
                           ElmerioTextView cityTitle,
                           ElmerioTextView streetTitle,
                           ElmerioTextView districtTitle,
                           ElmerioTextView phoneTitle) {
        super(root0, 0, bindingComponent);
        // Mapping is by position: nameTitle through phoneTitle fill labelOne through labelNine in
        // order, whatever their parameter names suggest.
        this.rootList = list;
        this.firstRow = hintId;
        this.secondRow = productImage;
        this.labelOne = nameTitle;
        this.labelTwo = labelId;
        this.labelThree = nameId;
        this.labelFour = idId;
        this.labelFive = countryTitle;
        this.labelSix = cityTitle;
        this.labelSeven = streetTitle;
        this.labelEight = districtTitle;
        this.labelNine = phoneTitle;
        // tvDays to tvSecond take the same views as labelOne to labelSeven. labelEight and
        // labelNine get no countdown name.
        this.tvDays = nameTitle;
        this.tvDotesDays = labelId;
        this.tvHours = nameId;
        this.tvDotesHours = idId;
        this.tvMinutes = countryTitle;
        this.tvDotesMinutes = cityTitle;
        this.tvSecond = streetTitle;
        // container is the same view as firstRow, and counterView is the same view as secondRow.
        this.container = hintId;
        this.counterView = productImage;
    }

    public static final int NO_FLAGS = 0;


    public static InfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag are passed through, and the result comes back typed
        // as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_special_counter, root, attachToRoot, null);
    }
}
