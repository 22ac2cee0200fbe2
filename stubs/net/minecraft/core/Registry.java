// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    public final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public ResourceLocation m_7981_(T value) {
        return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public T m_7745_(ResourceLocation id) { return byId.get(id); }
}
