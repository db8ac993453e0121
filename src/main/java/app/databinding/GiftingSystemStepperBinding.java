package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/gifting_system_stepper.xml, the gift's first step: the quantity with its label, the
 * gift images with their title and the select-file row, and the gift message (its picker row, title,
 * text and length counter). It maps its views itself, as the layout has no entry in
 * DataBinderMapperImpl.
 */
public class GiftingSystemStepperBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvQuantityLabel;
    public final QuantityItemView quantityView;
    public final ElmerioTextView tvImageTitle;
    public final RecyclerView rvImages;
    public final ConstraintLayout containerSelectGiftMessage;
    public final ElmerioTextView tvGiftTextTitle;
    public final ElmerioEditText etMessage;
    public final ElmerioTextView tvMaxLength;
    public final CellUploadImageBinding layoutSelectFile;
    // The chosen gift text, shown in the select-message row (found by id).
    public final ElmerioTextView selectedGiftText;

    // The gift message field, under the name the sheet's next-step click reads it by.
    public ElmerioEditText getGiftText() {
        return etMessage;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvQuantityLabel, 1);
        VIEW_IDS.put(R.id.quantityView, 2);
        VIEW_IDS.put(R.id.tvImageTitle, 3);
        VIEW_IDS.put(R.id.rvImages, 4);
        VIEW_IDS.put(R.id.containerSelectGiftMessage, 5);
        VIEW_IDS.put(R.id.tvGiftTextTitle, 6);
        VIEW_IDS.put(R.id.etMessage, 7);
        VIEW_IDS.put(R.id.tvMaxLength, 8);
    }

    // The select-file row is the upload cell, included at the last index.
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

    static {
        INCLUDES.setIncludes(0, new String[] {"cell_upload_image"}, new int[] {9}, new int[] {R.layout.cell_upload_image});
    }

    public long dirtyFlags;

    public GiftingSystemStepperBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 10, INCLUDES, VIEW_IDS));
    }

    private GiftingSystemStepperBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvQuantityLabel = (ElmerioTextView) bindings[1];
        quantityView = (QuantityItemView) bindings[2];
        tvImageTitle = (ElmerioTextView) bindings[3];
        rvImages = (RecyclerView) bindings[4];
        containerSelectGiftMessage = (ConstraintLayout) bindings[5];
        tvGiftTextTitle = (ElmerioTextView) bindings[6];
        etMessage = (ElmerioEditText) bindings[7];
        tvMaxLength = (ElmerioTextView) bindings[8];
        layoutSelectFile = (CellUploadImageBinding) bindings[9];
        selectedGiftText = root.findViewById(R.id.selectedGiftText);
        setContainedBinding(layoutSelectFile);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GiftingSystemStepperBinding bind(View view) {
        return new GiftingSystemStepperBinding(view);
    }

    public static GiftingSystemStepperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.gifting_system_stepper, root, attachToRoot));
    }

    public static GiftingSystemStepperBinding inflate(LayoutInflater inflater) {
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
