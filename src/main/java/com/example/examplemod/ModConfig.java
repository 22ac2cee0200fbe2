/*
 * Builds the mod's Forge config spec, with smart zombie settings and TNT phantom settings in two
 * sections. A static initializer defines every value on the shared BUILDER between push and pop
 * calls, then builds SPEC last. Other code reads the values through get(); for example,
 * SmartZombie.canSpawn checks EnableSmartZombies.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "better_zombies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfig {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // Smart Zombie settings
    public static final ForgeConfigSpec.BooleanValue EnableSmartZombies;
    /**
     * Stored as one comma-separated string, not a list. SmartZombie splits it on commas, trims
     * each part and parses it as a block id, so spaces after commas are fine. An id listed here is
     * allowed before any hardness check runs, so it even overrides unbreakable hardness.
     */
    public static final ForgeConfigSpec.ConfigValue<String> HardBlocksZombieCanBreak;
    /**
     * Same format as the list above. SmartZombie checks it only after the hardness checks. An id
     * that is also in the hard-blocks list stays breakable, because that list is checked first.
     */
    public static final ForgeConfigSpec.ConfigValue<String> BlocksZombieCannotBreak;
    public static final ForgeConfigSpec.IntValue ZombieMaxScalableWallHeight;
    public static final ForgeConfigSpec.BooleanValue ReplaceVanillaZombies;
    // TNT Phantom settings
    public static final ForgeConfigSpec.BooleanValue EnableTNTPhantoms;
    public static final ForgeConfigSpec.IntValue TNTPhantomTNTCoolDown;
    public static final ForgeConfigSpec.BooleanValue ReplaceVanillaPhantoms;
    public static final ForgeConfigSpec.DoubleValue SmartZombieFollowRange;
    public static final ForgeConfigSpec.DoubleValue TNTPhantomFollowRange;

    static {
        BUILDER.push("SmartZombieConfig");
        EnableSmartZombies = BUILDER.comment("Enable smart zombies that can break blocks and build around")
            .define("EnableSmartZombies", true);

        HardBlocksZombieCanBreak = BUILDER.comment(
            "A list of blocks that zombies can break, even if they are too hard for them normally, also applies for tnt phantoms")
            .define("HardBlocksZombieCanBreak", "minecraft:stone,minecraft:cobblestone");
        BlocksZombieCannotBreak = BUILDER.comment("A list of blocks that zombies cannot break, even if they are normally breakable or are soft enough for them. you can add for example bricks so you can build bases safely, also applies for tnt phantoms")
            .define("BlocksZombieCannotBreak", "minecraft:obsidian,minecraft:bedrock,minecraft:tripwire_hook,minecraft:tripwire");
        // Zero is allowed; with 0 no wall is scaled.
        ZombieMaxScalableWallHeight = BUILDER.comment("The maximum height of walls that zombies can scale, if a wall is smaller or equal to this, the zombie will try to build till its past the wall")
            .defineInRange("ZombieMaxScalableWallHeight", 3, 0, Integer.MAX_VALUE);
        ReplaceVanillaZombies = BUILDER.comment("Replace vanilla zombies with smart zombies, if false, smart zombies will spawn alongside vanilla zombies")
            .define("ReplaceVanillaZombies", false);
        // Bounded to 1 through 1024 blocks. SmartZombie uses it as the radius of the box it
        // searches for a new target.
        SmartZombieFollowRange = BUILDER.comment("How far Smart Zombies can see and target entities (in blocks), through blocks")
            .defineInRange("SmartZombieFollowRange", 48.0D, 1.0D, 1024.0D);
        // The pop ends the section pushed above, so the phantom keys are not nested under
        // SmartZombieConfig.
        BUILDER.pop();

        BUILDER.push("TNTPhantomConfig");
        EnableTNTPhantoms = BUILDER.comment("Enable TNT phantoms that hovers above players and then throw TNT while above them")
            .define("EnableTNTPhantoms", true);
        // The minimum is 1 tick. At 20 ticks per second, the default of 200 is ten seconds.
        TNTPhantomTNTCoolDown = BUILDER.comment("The cooldown in ticks between TNT phantoms throwing TNT at players")
            .defineInRange("TNTPhantomTNTCoolDown", 200, 1, Integer.MAX_VALUE);
        ReplaceVanillaPhantoms = BUILDER.comment("Replace vanilla phantoms with TNT phantoms, if false, TNT phantoms will spawn alongside vanilla phantoms")
            .define("ReplaceVanillaPhantoms", false);
        TNTPhantomFollowRange = BUILDER.comment("How far TNT Phantoms can see and target entities (in blocks), through blocks")
            .defineInRange("TNTPhantomFollowRange", 64.0D, 1.0D, 1024.0D);
        BUILDER.pop();
        // Built after all defines; any value defined after this line would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
