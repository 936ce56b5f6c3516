/*
 * Describes a Java class and its header metadata; it gives the class's resource path, passes its
 * annotations to a writer, and bases equality on the class alone.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDescriptor {
  public Class javaClass;
  public KotlinClassHeaderInfo metadata;

  public KotlinClassHeaderInfo getMetadata() {
    return metadata;
  }

  /**
   * Example: a.b.C becomes a/b/C.class, while a nested class keeps its $ separator, as in
   * a/b/C$D.class.
   */
  public String getClassResourcePath() {
    String className = javaClass.getName();
    String s = className.replace('.', '/');
    s.getClass();
    return s.concat(".class");
  }

  /**
   * Each declared annotation is handed to processAnnotation in the order getDeclaredAnnotations
   * returns them, and visitEnd is called once afterwards, even when the class has no annotations.
   */
  public void writeAnnotations(AnnotationWriter v) {
    Class javaClass = this.javaClass;
    javaClass.getClass();
    Annotation[] declaredAnnotations = javaClass.getDeclaredAnnotations();
    declaredAnnotations.getClass();
    for (Annotation annotation : declaredAnnotations) {
      annotation.getClass();
      ComposeHelpers3.processAnnotation(v, annotation);
    }
    v.visitEnd();
  }

  /**
   * Only javaClass is compared and metadata is ignored, which keeps equals consistent with
   * hashCode.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal;
    if (obj instanceof ClassDescriptor) {
      Class ownClass = this.javaClass;
      Class otherClass = ((ClassDescriptor) obj).javaClass;
      equal = Intrinsics.areEqual(ownClass, otherClass);
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return javaClass.hashCode();
  }

  @Override
  public String toString() {
    return ClassDescriptor.class.getName() + ": " + javaClass;
  }
}
