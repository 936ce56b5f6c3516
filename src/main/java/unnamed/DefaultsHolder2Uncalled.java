package unnamed;

/*
 * DefaultsHolder2.defaults as it was (a composition local built through the minified k60.s from
 * DispatchFunction1 kind 24): it is activity-compose's LocalActivity, which DefaultsHolder2 now
 * hands out. This file is out of the build.
 */
abstract class DefaultsHolder2Uncalled {
    /**
     * Built once at class initialization through k60.s.
     */
    public static final sx0 defaults = k60.s(new DispatchFunction1(24));
}
