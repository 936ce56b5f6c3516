/*
 * Abstract base that keeps one final Alignment value for its subclasses.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class ClassNameHolder {
    public final Alignment name;

    public ClassNameHolder(Alignment name) {
        this.name = name;
    }
}
