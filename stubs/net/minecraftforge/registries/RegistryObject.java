// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record RegistryObject<T>(ResourceLocation id, Registry<? super T> registry) {
    @SuppressWarnings("unchecked")
    public T get() { return (T) java.util.Objects.requireNonNull(registry.m_7745_(id), "Registry Object not present: " + id); }
}
