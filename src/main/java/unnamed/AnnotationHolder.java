/*
 * Holds one mutable Annotation value for AnnotationSource consumers.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements AnnotationSource {
    public Annotation annotation;
}
