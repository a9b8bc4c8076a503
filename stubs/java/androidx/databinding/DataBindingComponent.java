// Stand-in for androidx.databinding's DataBindingComponent, not the real library: the app declares
// no binding adapters, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
