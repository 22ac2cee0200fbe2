// Stand-in for Minecraft's AbstractGolem: nothing here makes one.
package net.minecraft.world.entity.animal;

public interface AbstractGolem {}
