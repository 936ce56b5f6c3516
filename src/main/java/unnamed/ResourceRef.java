/*
 * Wraps an integer resource id as a Resource value. Two instances are equal exactly when their ids
 * match.
 */
package unnamed;

public final class ResourceRef extends Resource {
    
    public final int resourceId;
    
    public ResourceRef(final int resourceId) {
        this.resourceId = resourceId;
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceRef)) {
            return false;
        } else {
            return this.resourceId == ((ResourceRef) other).resourceId;
        }
    }
    
    public int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42, consistent with equals
        // comparing ids only.
        return Integer.hashCode(this.resourceId);
    }
    
    @Override
    public String toString() {
        return "Resource(resourceId=" + this.resourceId + ')';
    }
}
