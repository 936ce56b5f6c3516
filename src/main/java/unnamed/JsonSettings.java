/*
 * A plain mutable record of JSON format options: the switches that kotlinx.serialization's Json
 * configuration uses for encoding, lenient parsing, pretty printing and polymorphic class
 * discrimination. It holds no logic, so callers set its fields directly.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonSettings {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;
    public String prettyPrintIndent;
    public String classDiscriminator;
    public ClassDiscriminatorMode classDiscriminatorMode;
    public boolean allowSpecialFloatingPointValues;
    public boolean useArrayPolymorphism;
    public boolean allowTrailingComma;
    public tv5 serializersModule;
    public boolean coerceInputValues;
}
