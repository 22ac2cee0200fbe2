// Stand-in for Minecraft's FleeSunGoal.
package net.minecraft.world.entity.ai.goal;

public class FleeSunGoal {
    public FleeSunGoal(Object mob, double speed) {}
}
