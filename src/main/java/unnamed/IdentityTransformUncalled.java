package unnamed;

// IdentityTransform's class-initialization hook: it reads IdentityTransformState.value, a class
// that exists nowhere in the tree. Moved here as it was; this file is out of the build.
interface IdentityTransformUncalled {
    
    /**
     * Interface fields are static, so this runs once when the interface initializes.
     */
    boolean initialized = IdentityTransform.initialize();

    static boolean initialize() {
        // Reading the field makes sure its class is initialized first.
        int value = IdentityTransformState.value;
        return true;
    }
}
