// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block {
    public final float hardness;
    public final boolean replaceable;

    public Block(float hardness, boolean replaceable) {
        this.hardness = hardness;
        this.replaceable = replaceable;
    }

    public BlockState m_49966_() { return new BlockState(this); }
}
