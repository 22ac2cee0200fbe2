// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

/**
 * Holds only its block, with no block properties, unlike Minecraft's block states.
 */
public record BlockState(Block m_60734_) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    public float m_60800_(Level level, BlockPos pos) { return m_60734_.hardness; }
    public boolean m_247087_() { return m_60734_.replaceable; }

    @Override public String toString() { return BuiltInRegistries.f_256975_.m_7981_(m_60734_).toString(); }
}
