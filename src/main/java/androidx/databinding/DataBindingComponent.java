package androidx.databinding;

/**
 * The component data binding hands to every binding. This app's layouts use no binding adapters
 * that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
