package androidx.databinding;

/**
 * Generated; empty, as the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
