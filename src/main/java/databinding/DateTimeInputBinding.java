/*
 * Holds the two input views of the date-time layout as typed fields, so callers need not look them
 * up. Both inflate overloads inflate the layout and pass its root to bind. Bind looks up each view
 * by id and fails at once when one is absent, so a binding it returns never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

/**
 * View binding of layout/date_time_input.xml (a plain layout, not in DataBinderMapperImpl), the
 * content of DateTimeInputContainer: the date field and the time field side by side.
 */
public final class DateTimeInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DateView dateInput;
    public final TimeView timeInput;

    private DateTimeInputBinding(LinearLayout rootView, DateView dateInput, TimeView timeInput) {
        this.rootView = rootView;
        this.dateInput = dateInput;
        this.timeInput = timeInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DateTimeInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach. When attachToParent is true, the root is added through
     * addView below, so parent must then be non-null or the call throws a NullPointerException.
     */
    public static DateTimeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.date_time_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Finds each view by its id; a missing one is named in the exception.
    public static DateTimeInputBinding bind(View rootView) {
        // The date field is checked before the time field, so if both are missing the exception
        // names dateInput.
        DateView dateInput = rootView.findViewById(R.id.dateInput);
        if (dateInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dateInput));
        }
        TimeView timeInput = rootView.findViewById(R.id.timeInput);
        if (timeInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.timeInput));
        }
        // The cast needs a LinearLayout root. Any other root type throws ClassCastException after
        // both lookups have passed.
        return new DateTimeInputBinding((LinearLayout) rootView, dateInput, timeInput);
    }
}
