package android.databinding;

/**
 * The component that binding adapters would be looked up on. The app declares no instance
 * binding adapters, so it has no members; the data binding runtime only needs the type.
 */
public interface DataBindingComponent {
}
