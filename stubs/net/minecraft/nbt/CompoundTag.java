// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds only ints, unlike Minecraft's tag, which holds any tag type.
     */
    private final Map<String, Integer> ints = new HashMap<>();

    public void m_128405_(String key, int value) { ints.put(key, value); }
    public boolean m_128441_(String key) { return ints.containsKey(key); }
    public int m_128451_(String key) { return ints.getOrDefault(key, 0); }
}
