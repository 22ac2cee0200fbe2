// Stand-in for Minecraft's BreakDoorGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.function.*;
import net.minecraft.world.*;

public class BreakDoorGoal {
    /**
     * Ignores its arguments; Minecraft's goal breaks doors.
     */
    public BreakDoorGoal(Object mob, int doorBreakTime, Predicate<Difficulty> validDifficulties) {}
}
