package unnamed;

// Lines of SettingsUpdater4 that nothing reaches, moved here unchanged; this file stays out of the
// build.
abstract class SettingsUpdater4Uncalled {
    // Case 8 of SettingsUpdater4.invoke (nothing constructs kind 8).
    Object case8(Object obj, String str2, Object unit) {
        switch (8) {
                case 8:

                    SemanticsApplier semanticsApplier2 = (SemanticsApplier) obj;

                    semanticsApplier2.getClass();

                    androidx.compose.ui.semantics.f.c(semanticsApplier2, str2);

                    return unit;

        }
        return null;
    }
}
