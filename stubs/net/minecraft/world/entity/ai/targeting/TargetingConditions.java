// Stand-in for Minecraft's TargetingConditions: no line of sight is checked here.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.*;
import net.minecraft.world.entity.*;

public class TargetingConditions {
    private double range = Double.MAX_VALUE;
    private Predicate<LivingEntity> selector = entity -> true;

    public static TargetingConditions m_148353_() { return new TargetingConditions(); }
    public TargetingConditions m_148355_() { return this; }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /**
     * Checks only identity, the selector and squared distance, without Minecraft's alive,
     * attackable and difficulty checks.
     */
    public boolean m_26885_(LivingEntity source, LivingEntity target) {
        return source != target && selector.test(target) && source.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= range * range;
    }
}
