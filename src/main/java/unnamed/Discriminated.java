/*
 * Runtime-retained annotation carrying a discriminator string, which code can read through
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface Discriminated {
    public String discriminator();
}
