// Stand-in for Minecraft's GameRules: only mob griefing, on by default.
package net.minecraft.world.level;

public class GameRules {
    public static final Key<BooleanValue> f_46132_ = new Key<>();

    private final BooleanValue mobGriefing = new BooleanValue();

    /**
     * Ignores the key and gives mob griefing, unlike Minecraft, which looks each rule up by its
     * key.
     */
    public BooleanValue m_46170_(Key<BooleanValue> key) { return mobGriefing; }
    public boolean m_46207_(Key<BooleanValue> key) { return mobGriefing.value; }

    public static class Key<T> {}

    public static class BooleanValue {
        private boolean value = true;

        public void m_46246_(boolean value, Object server) { this.value = value; }
    }
}
