// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class Blocks {
    public static final Registry<Block> REGISTRY = new Registry<>();
    /**
     * Only these blocks exist here, unlike Minecraft's full block set.
     */
    public static final Block f_50016_ = add("air", 0F, true),
            f_49990_ = add("water", 100F, true),
            f_50069_ = add("stone", 1.5F, false),
            f_50652_ = add("cobblestone", 2F, false),
            f_50493_ = add("dirt", 0.5F, false),
            f_50440_ = add("grass_block", 0.6F, false),
            f_50134_ = add("netherrack", 0.4F, false),
            f_49992_ = add("sand", 0.5F, false),
            f_49993_ = add("red_sand", 0.5F, false),
            f_50062_ = add("sandstone", 0.8F, false),
            f_50394_ = add("red_sandstone", 0.8F, false),
            f_50259_ = add("end_stone", 3F, false),
            f_50443_ = add("end_stone_bricks", 3F, false),
            f_50080_ = add("obsidian", 50F, false),
            f_50752_ = add("bedrock", -1F, false),
            f_50266_ = add("tripwire_hook", 0F, false),
            f_50267_ = add("tripwire", 0F, false);

    private static Block add(String id, float hardness, boolean replaceable) {
        Block block = new Block(hardness, replaceable);
        REGISTRY.byId.put(new ResourceLocation(id), block);
        return block;
    }
}
