/*
 * Identifies a method by its owning class internal name, name, parameter string and return type
 * string. It gives value equality so instances can serve as map or set keys.
 */
package unnamed;

public final class NameAndSignature {
    public String classInternalName;
    public MethodName name;
    public String parameters;
    public String returnType;
    /**
     * cachedKey takes no part in equals, hashCode or toString.
     */
    public String cachedKey;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NameAndSignature) {
            NameAndSignature other = (NameAndSignature) obj;
            // All four compared fields must be non-null, or equals throws NullPointerException;
            // hashCode has the same requirement.
            return this.classInternalName.equals(other.classInternalName)
                    && this.name.equals(other.name)
                    && this.parameters.equals(other.parameters)
                    && this.returnType.equals(other.returnType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class and name hashes are folded with multiplier 31 and passed to combineHash
        // together with 31 and parameters. The return type hash is added last.
        return this.returnType.hashCode() + DataHashUtil.combineHash(
                ((this.classInternalName.hashCode() * 31) + this.name.hashCode()) * 31, 31, this.parameters);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NameAndSignature(classInternalName=");
        sb.append(this.classInternalName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", returnType=");
        return CommonUtils.appendStringAndChar(sb, this.returnType, ')');
    }
}
