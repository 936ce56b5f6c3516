/*
 * Finds a JVM class for a ClassId through a class loader, without initializing it. If the class
 * carries readable Kotlin class data, that data is wrapped in a lookup result. A missing class, or
 * one without such data, gives null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ClassLoaderResolver {
    public ClassLoader classLoader;

    public ClassLoaderResolver(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public ClassLookupResult resolveClass(ClassId classId, LookupOptions options) {
        Class<?> cls;
        // In binary names nested classes use '$', so package a.b and relative name Outer.Inner
        // become a.b.Outer$Inner. The package prefix is skipped for the root package.
        String className = StringMatcher.replace(classId.relativeName.path.value, '.', '$');
        QualifiedName packageName = classId.packageName;
        if (!packageName.path.isRoot()) {
            className = packageName + "." + className;
        }
        ClassLoader classLoader = this.classLoader;
        try {
            // The false argument loads the class without running its static initializers.
            cls = Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        if (cls == null) {
            return null;
        }
        ClassDescriptor kotlinClassData = ReflectionHelpers.readKotlinClassData(cls);
        if (kotlinClassData != null) {
            ClassLookupResult result = new ClassLookupResult(18, false);
            result.data = kotlinClassData;
            // The fence orders the write of data before the result is returned, so the data is in
            // place wherever the result is published.
            VarHandle.storeStoreFence();
            return result;
        }
        return null;
    }

    public ClassLoaderResolver() {
    }
}
