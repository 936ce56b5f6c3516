package unnamed;

/**
 * Name and URL pair with value equality and a Server(name=..., url=...) string.
 */
public final class ServerConfig {
    public String name;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields are dereferenced, so equals and hashCode throw NullPointerException when
        // name or url is null.
        if ((obj instanceof ServerConfig) && this.name.equals(((ServerConfig) obj).name) && this.url.equals(((ServerConfig) obj).url)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Server(name=" + this.name + ", url=" + this.url + ")";
    }
}
