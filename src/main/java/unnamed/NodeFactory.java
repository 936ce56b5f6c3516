package unnamed;

/**
 * Defines interface for creating class fragment descriptors.
 */
public interface NodeFactory {
    /**
     * Each call maps one ClassId to its class fragment descriptor.
     */
    ClassFragmentDescriptor createNodeFor(ClassId classId);
}
