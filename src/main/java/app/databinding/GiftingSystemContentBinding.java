/*
 * Resolves the views of the gift delivery form in one mapBindings pass and keeps them in final
 * fields for the code that drives the step. The public constructor maps the tree, and the private
 * one casts each of the twelve child slots, then attaches the binding to the root and schedules
 * one rebind. bind, and through it both inflate overloads, call that public constructor. The
 * rebind binds no values and only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/gifting_system_content.xml, the gift's delivery step: the mark beside the form, the
 * country and city pickers with the city note, the sender and receiver names, the receiver's phone,
 * and the "send at another time" box with its date field. It maps its views itself, as the layout
 * has no entry in DataBinderMapperImpl.
 */
public class GiftingSystemContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View viewMark;
    public final ElmerioTextView tvSelectCountry;
    public final ConstraintLayout containerSelectCountry;
    public final ElmerioTextView tvCountryName;
    public final ElmerioTextView tvSelectCity;
    public final ConstraintLayout containerSelectCity;
    public final ElmerioTextWithIconView tvCityInfo;
    public final ElmerioEditText etSenderName;
    public final ElmerioEditText etReceiverName;
    public final PhoneNumberView etReceiverPhoneNumber;
    public final ElmerioCheckBox cbSendInOtherTime;
    public final DateView etDeliveryDate;

    /**
     * Each id's slot, 1 to 12, follows the order in which the fields are cast below. Moving an id
     * to another slot without changing its cast mixes up the views, and it throws
     * ClassCastException wherever the types differ.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.viewMark, 1);
        VIEW_IDS.put(R.id.tvSelectCountry, 2);
        VIEW_IDS.put(R.id.containerSelectCountry, 3);
        VIEW_IDS.put(R.id.tvCountryName, 4);
        VIEW_IDS.put(R.id.tvSelectCity, 5);
        VIEW_IDS.put(R.id.containerSelectCity, 6);
        VIEW_IDS.put(R.id.tvCityInfo, 7);
        VIEW_IDS.put(R.id.etSenderName, 8);
        VIEW_IDS.put(R.id.etReceiverName, 9);
        VIEW_IDS.put(R.id.etReceiverPhoneNumber, 10);
        VIEW_IDS.put(R.id.cbSendInOtherTime, 11);
        VIEW_IDS.put(R.id.etDeliveryDate, 12);
    }

    public long dirtyFlags;

    public GiftingSystemContentBinding(View root) {
        // Thirteen slots: the twelve mapped children at 1 to 12, plus slot 0, which is not read.
        this(root, ViewDataBinding.mapBindings(root, 13, null, VIEW_IDS));
    }

    private GiftingSystemContentBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root must be a ConstraintLayout, or the cast throws before any child field is set.
        rootLayout = (ConstraintLayout) root;
        viewMark = (View) bindings[1];
        tvSelectCountry = (ElmerioTextView) bindings[2];
        containerSelectCountry = (ConstraintLayout) bindings[3];
        tvCountryName = (ElmerioTextView) bindings[4];
        tvSelectCity = (ElmerioTextView) bindings[5];
        containerSelectCity = (ConstraintLayout) bindings[6];
        tvCityInfo = (ElmerioTextWithIconView) bindings[7];
        etSenderName = (ElmerioEditText) bindings[8];
        etReceiverName = (ElmerioEditText) bindings[9];
        etReceiverPhoneNumber = (PhoneNumberView) bindings[10];
        cbSendInOtherTime = (ElmerioCheckBox) bindings[11];
        // An id absent from the tree leaves this field, or any other, null rather than throwing.
        etDeliveryDate = (DateView) bindings[12];
        // Clearing the plain tag comes before setRootTag, which stores this binding on the root
        // under its own key.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GiftingSystemContentBinding bind(View view) {
        return new GiftingSystemContentBinding(view);
    }

    public static GiftingSystemContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.gifting_system_content, root, attachToRoot));
    }

    public static GiftingSystemContentBinding inflate(LayoutInflater inflater) {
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
