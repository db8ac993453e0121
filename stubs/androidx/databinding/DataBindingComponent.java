// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime,
// not served on Maven Central). The app's bindings take it and pass it on; it declares no adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
