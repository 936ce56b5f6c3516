/*
 * Makes SecurityManager's protected getClassContext call-stack class list publicly callable.
 */
package unnamed;

public final class CallerSecurityManager extends SecurityManager {
    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
