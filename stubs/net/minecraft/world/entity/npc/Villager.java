// Stand-in for Minecraft's Villager: nothing here makes one.
package net.minecraft.world.entity.npc;

public interface Villager {}
