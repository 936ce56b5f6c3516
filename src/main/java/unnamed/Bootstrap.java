/*
 * Builds one process-wide CandidateRegistry in the static initializer. It first copies every entry
 * of PlatformProperties.VALUES through PlatformProperties.set. It then creates one default and
 * three wrapped candidates and keeps those whose isSupported() returns true. Finally it publishes
 * the registry through the volatile instance field. Errors while copying properties are printed
 * and ignored, so class loading still completes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public abstract class Bootstrap {

    /**
     * Assigned once, as the last step of static initialization; volatile so a reader that sees the
     * registry also sees its candidate list.
     */
    public static volatile CandidateRegistry instance;

    static {

        // A RuntimeException or UnsatisfiedLinkError here is printed and swallowed, so the
        // registry below is still built even when property copying fails.
        try {

            for (Map.Entry entry : (Set<Map.Entry>) PlatformProperties.VALUES.entrySet()) {

                PlatformProperties.set((String) entry.getKey(), (String) entry.getValue());
            }

        } catch (RuntimeException e) {

            System.err.println("Possibly running android unit test without robolectric");

            e.printStackTrace();

        } catch (UnsatisfiedLinkError e) {

            System.err.println("Possibly running android unit test without robolectric");

            e.printStackTrace();
        }

        CandidateRegistry registry = new CandidateRegistry();

        DefaultCandidate defaultCandidate = new DefaultCandidate();

        WrappedCandidate primary = new WrappedCandidate();

        primary.source = PrimarySources.PRIMARY;

        // The store-store fence keeps the source write ordered before later stores, so a thread
        // that reaches this candidate through the registry sees its source set.
        VarHandle.storeStoreFence();

        WrappedCandidate secondary = new WrappedCandidate();

        secondary.source = SecondarySources.SECONDARY;

        VarHandle.storeStoreFence();

        WrappedCandidate fallback = new WrappedCandidate();

        fallback.source = FallbackSources.FALLBACK;

        VarHandle.storeStoreFence();

        ArrayList candidates = CollectionUtils.toArrayList(new Candidate[]{defaultCandidate, primary, secondary, fallback});

        // keep only the candidates that report themselves as supported
        ArrayList supported = new ArrayList();

        // Filtering keeps the original order, so if supported the default candidate stays first,
        // followed by primary, secondary and fallback.
        for (Object candidate : candidates) {

            if (((Candidate) candidate).isSupported()) {

                supported.add(candidate);
            }
        }

        registry.candidates = supported;

        VarHandle.storeStoreFence();

        instance = registry;

        Logger.getLogger(RegistryLogger.class.getName());
    }

    @Override
    public final String toString() {

        return getClass().getSimpleName();
    }
}
