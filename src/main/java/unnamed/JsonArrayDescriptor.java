/*
 * Describes a JSON array as a list-kind descriptor with one element slot and the serial name
 * "kotlinx.serialization.json.JsonArray". Element annotations, the element index and the element
 * descriptor come from a DescriptorHolder built around JsonElementSerializer's descriptor. The
 * other answers are fixed constants. The static block builds the single INSTANCE and publishes it
 * after the delegate is set.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final String SERIAL_NAME;
    public DescriptorHolder delegate;
    public static final JsonArrayDescriptor INSTANCE;

    @Override
    public final DescriptorKind getKind() {
        // Dereferencing delegate makes the call throw NullPointerException if the holder is unset,
        // even though the answer itself is the constant LIST.
        this.delegate.getClass();
        return StructureKinds.LIST;
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int n) {
        return this.delegate.getElementAnnotations(n);
    }

    @Override
    public final int getElementIndex(String string) {
        // Rejects a null name with NullPointerException before the delegate sees it.
        string.getClass();
        return this.delegate.getElementIndex(string);
    }

    @Override
    public final String getElementName(int n) {
        this.delegate.getClass();
        // Element names are just the index in decimal, so index 3 gives "3".
        return String.valueOf(n);
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        this.delegate.getClass();
        // A list descriptor has one element slot, which describes every item of the array.
        return 1;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int n) {
        return this.delegate.getElementDescriptor(n);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isElementOptional(int n) {
        // The delegate call still runs, so it can throw for an index it rejects, but the answer is
        // always false.
        this.delegate.isElementOptional(n);
        return false;
    }

    @Override
    public final boolean isNullable() {
        this.delegate.getClass();
        return false;
    }

    static {
        JsonArrayDescriptor jsonArrayDescriptor = new JsonArrayDescriptor();
        JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
        // requireNonNull throws if JsonElementSerializer's descriptor is still null at this point
        // in class initialization.
        jsonArrayDescriptor.delegate = new DescriptorHolder(Objects.requireNonNull(JsonElementSerializer.descriptor), 1);
        // Orders the write to delegate before INSTANCE is published, so a reader that sees
        // INSTANCE also sees its delegate.
        VarHandle.storeStoreFence();
        INSTANCE = jsonArrayDescriptor;
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }
}
