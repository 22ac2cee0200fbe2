// Stand-in for Minecraft's Path: whether it reaches its target.
package net.minecraft.world.level.pathfinder;

public record Path(boolean m_77403_) {}
