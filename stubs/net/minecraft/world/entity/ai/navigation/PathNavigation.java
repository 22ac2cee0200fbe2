// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.level.pathfinder.*;

/**
 * Only stores the path it is given; nothing here computes or follows one.
 */
public class PathNavigation {
    private Path path;

    public Path m_26570_() { return path; }

    public boolean m_26536_(Path path, double speed) {
        this.path = path;
        return path != null;
    }
}
