// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    /**
     * Only six items are defined here, unlike Minecraft's full item set.
     */
    public static final Item f_41852_ = new Item("minecraft:air"),
            f_42422_ = new Item("minecraft:wooden_pickaxe"),
            f_42427_ = new Item("minecraft:stone_pickaxe"),
            f_42385_ = new Item("minecraft:iron_pickaxe"),
            f_42329_ = new Item("minecraft:dirt"),
            f_42594_ = new Item("minecraft:cobblestone");
}
