/*
 * A single route marker named "login". Every LoginState2 equals every other, shares one fixed hash
 * code and prints as "Login", so any instance acts like LOGIN.
 */
package unnamed;

public final class LoginState2 extends CategoryBase implements RouteMarker {
    public static final LoginState2 LOGIN = new LoginState2("login", -1, -1);

    public LoginState2(String name, int ordinal, int updatedOrdinal) {
        super(name, ordinal, updatedOrdinal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LoginState2;
    }

    @Override
    public final int hashCode() {
        return 1735556987;
    }

    @Override
    public final String toString() {
        return "Login";
    }
}
