// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served by any
// registry here): a type only; the app's bindings pass it around and may pass null.
package androidx.databinding;

public interface DataBindingComponent {
}
