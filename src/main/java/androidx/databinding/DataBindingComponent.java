package androidx.databinding;

/**
 * The binding component type the runtime's ViewDataBinding and DataBindingUtil refer to; the
 * data-binding compiler would generate it with one getter per instance binding adapter. The app
 * has no such adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
