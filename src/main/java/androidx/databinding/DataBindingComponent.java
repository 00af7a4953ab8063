package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler generates per app. The app
 * declares no instance binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
