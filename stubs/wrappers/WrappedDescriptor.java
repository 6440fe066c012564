// Stand-in for kotlinx.serialization's ContextDescriptor (not served): a descriptor that wraps
// another one and records the class it was captured for.
package wrappers;

import descriptors.Descriptor;

import kotlin.reflect.KClass;

public final class WrappedDescriptor implements Descriptor {
    public final Descriptor original;
    public final KClass<?> kClass;

    public WrappedDescriptor(Descriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + kClass.getSimpleName() + ">";
    }
}
