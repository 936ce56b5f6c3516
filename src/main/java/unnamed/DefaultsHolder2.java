package unnamed;

public abstract class DefaultsHolder2 {
    /**
     * The hosting Activity as a composition local: activity-compose's LocalActivity (its default
     * walks LocalContext's wrappers up to the Activity, the body of DispatchFunction1 kind 24).
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaults = androidx.activity.compose.LocalActivityKt.getLocalActivity();
}
