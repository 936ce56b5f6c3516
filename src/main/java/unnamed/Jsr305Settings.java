/*
 * Holds report levels for JSR-305 annotations: a global level, a migration level and a map of
 * user-defined levels, with value equality over those three.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class Jsr305Settings
{
    public boolean enabled;
    public ReportLevel globalLevel;
    public ReportLevel migrationLevel;
    public Map userDefinedLevels;
    
    @Override
    public final boolean equals(Object other) {
        // enabled takes no part in equals, hashCode or toString, so two settings that differ only
        // in enabled are equal.
        if (this != other) {
            if (other instanceof Jsr305Settings) {
                Jsr305Settings settings = (Jsr305Settings)other;
                // The levels are compared with ==. userDefinedLevels must be non-null here, or
                // this throws a NullPointerException.
                return globalLevel == settings.globalLevel && migrationLevel == settings.migrationLevel && userDefinedLevels.equals(settings.userDefinedLevels);
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // globalLevel must be non-null, while a null migrationLevel contributes 0. The hash is
        // (g*31 + m)*31 + u, built from the same three fields that equals uses.
        int hash = globalLevel.hashCode() * 31;
        ReportLevel migrationLevel = this.migrationLevel;
        int combined = (hash + (migrationLevel == null ? 0 : migrationLevel.hashCode())) * 31;
        return userDefinedLevels.hashCode() + combined;
    }
    
    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + globalLevel + ", migrationLevel=" + migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevels + ')';
    }
}
