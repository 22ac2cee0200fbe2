// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.*;

public interface ServerLevelAccessor {
    Difficulty m_46791_();
    DifficultyInstance m_6436_(BlockPos pos);
}
