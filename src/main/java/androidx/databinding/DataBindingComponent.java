package androidx.databinding;

/**
 * The component interface that the data binding compiler would generate for this app. The app
 * declares no instance binding adapters, so it has no members; bindings receive it (or null) and
 * pass it on to the runtime.
 */
public interface DataBindingComponent {
}
