package androidx.databinding;

/**
 * The binding component type that generated bindings and DataBindingUtil take. No binding
 * adapter here needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
