// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
    // Held by Blocks, so reading it registers the blocks first
    public static final Registry<Block> f_256975_ = Blocks.REGISTRY;
}
