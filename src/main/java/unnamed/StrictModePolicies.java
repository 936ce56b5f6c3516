/*
 * Calls permitUnsafeIntentLaunch on a StrictMode VmPolicy builder and returns that call's result.
 */
package unnamed;

public abstract class StrictModePolicies {
    public static android.os.StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(
            android.os.StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
