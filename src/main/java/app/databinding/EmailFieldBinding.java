/*
 * Finds the email input inside a view_email_field root and wraps both for typed access, without
 * data binding. inflate adds the view to its parent itself, then bind looks up the input and fails
 * at once if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;

/**
 * View binding of layout/view_email_field.xml, the content of EmailView: its input.
 */
public final class EmailFieldBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ElmerioEditText edtEmail;

    private EmailFieldBinding(FrameLayout rootView, ElmerioEditText edtEmail) {
        this.rootView = rootView;
        this.edtEmail = edtEmail;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EmailFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent but not attached, so the view gets the parent's layout params
        // and inflate returns the new view rather than the parent. The parent must be non-null
        // when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.view_email_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmailFieldBinding bind(View rootView) {
        ElmerioEditText edtEmail = rootView.findViewById(R.id.edtEmail);
        // Fails at bind time with the missing id's resource name, rather than later on a null
        // field.
        if (edtEmail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.edtEmail));
        }
        // Throws a ClassCastException if the root is not a FrameLayout.
        return new EmailFieldBinding((FrameLayout) rootView, edtEmail);
    }
}
