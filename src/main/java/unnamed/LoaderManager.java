/*
 * Prints the loaders held in loaderStore in dumpLoaders. toString builds a description from this
 * object's identity hash and from viewModelFactory's class name and identity hash.
 */
package unnamed;

import java.io.PrintWriter;

public final class LoaderManager extends LoaderManagerBase {
    public LoaderHolder loaderStore;
    public LifecycleOwner viewModelFactory;

    public final void dumpLoaders(String prefix, PrintWriter fd) {
        PrintWriter printWriter = fd;
        SparseIndexArray loaders = this.loaderStore.loaders;
        // Nothing is printed for an empty loader set.
        if (loaders.size() > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            if (loaders.size() > 0) {
                if (loaders.valueAt(0) != null) {
                    ThrowHelpers.illegalState();
                    return;
                }
                printWriter.print(prefix);
                printWriter.print("  #");
                printWriter.print(loaders.keyAt(0));
                printWriter.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(128).append("LoaderManager{");
        StringBuilder append2 = append.append(Integer.toHexString(System.identityHashCode(this))).append(" in ");
        String simpleName = this.viewModelFactory.getClass().getSimpleName();
        // An anonymous class has an empty simple name, so the full name is cut after its last '.'
        // (char 46); for example, a.b.Outer$1 becomes Outer$1. A name with no dot, or with a dot
        // only at index 0, is kept whole.
        if (simpleName.length() <= 0) {
            simpleName = this.viewModelFactory.getClass().getName();
            int length = simpleName.lastIndexOf(46);
            if (length > 0) {
                simpleName = simpleName.substring(length + 1);
            }
        }
        return append2.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(this.viewModelFactory))).append("}}").toString();
    }
}
