/*
 * Value object pairing an ArgumentType with a hasDefault flag, compared by exact runtime class and
 * both fields.
 */
package unnamed;

public final class NullableTypeDescriptor {
    public ArgumentType type;
    public boolean hasDefault;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && this.getClass() == other.getClass()) {
            NullableTypeDescriptor that = (NullableTypeDescriptor)other;

            if (this.hasDefault != that.hasDefault) {
                return false;
            }

            // A null type makes equals and hashCode throw NullPointerException.
            return this.type.equals((Object)that.type);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared; with a type hash of 2 and hasDefault true this gives (2 * 961 + 1) *
        // 31 = 59613.
        return (this.type.hashCode() * 961 + (this.hasDefault ? 1 : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TypeReflection.factory.classOf(NullableTypeDescriptor.class).getSimpleName());

        StringBuilder typeText = new StringBuilder(" Type: ");
        typeText.append(this.type);
        builder.append(typeText.toString());

        // Nullable always prints false; hasDefault true then appends " DefaultValue: null" after
        // it.
        builder.append(" Nullable: false");

        if (this.hasDefault) {
            builder.append(" DefaultValue: null");
        }

        return builder.toString();
    }
}
