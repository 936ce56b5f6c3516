/*
 * Immutable metadata frame built with the fixed identifier "----" that holds a domain, description
 * and name. Equality and hashing use all three strings, while the string form shows only the id,
 * domain and description.
 */
package unnamed;

public final class DomainDescription extends MetadataFrame {

    public final String description;

    public final String domain;

    public final String name;

    public DomainDescription(String domain, String description, String name) {

        super("----");

        this.domain = domain;

        this.description = description;

        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {

        boolean result = false;

        if (this == obj) {

            return true;
        }

        if (obj == null) {

            return false;
        }

        if (DomainDescription.class != obj.getClass()) {

            return false;
        }

        DomainDescription domainDescription = (DomainDescription) obj;

        // The fields are dereferenced directly, so a null description, domain or name on this
        // object throws NullPointerException instead of returning false.
        if ((this.description.equals(domainDescription.description))

                && (this.domain.equals(domainDescription.domain))

                && (this.name.equals(domainDescription.name))
        ) {

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {

        // The hash starts from 527, mixes in domain and then description through LogHelper.mixHash
        // with multiplier 31, and adds name's hash to the result.
        return this.name.hashCode() + ((LogHelper.mixHash(LogHelper.mixHash(527, 31, this.domain), 31, this.description)));
    }

    @Override
    public final String toString() {

        // Name is left out of the text even though it takes part in equals.
        StringBuilder sb = new StringBuilder();

        sb.append(this.id);

        sb.append(": domain=");

        sb.append(this.domain);

        sb.append(", description=");

        sb.append(this.description);

        return sb.toString();
    }
}
