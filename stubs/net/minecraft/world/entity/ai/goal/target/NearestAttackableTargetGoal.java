// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

public class NearestAttackableTargetGoal {
    /**
     * Keeps nothing; Minecraft's goal picks targets.
     */
    public NearestAttackableTargetGoal(Object mob, Class<?> targetType, boolean mustSee) {}
}
