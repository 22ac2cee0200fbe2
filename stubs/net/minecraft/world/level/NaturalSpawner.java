// Stand-in for Minecraft's NaturalSpawner.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class NaturalSpawner {
    // Null when the spawn rule refuses
    public static Mob spawn(ServerLevel level, EntityType<?> type, BlockPos pos) {
        if (!SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, new RandomSource())) return null;
        Mob mob = (Mob) type.m_20615_(level);
        mob.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        mob.m_6853_(true);
        mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.NATURAL, null, null);
        level.m_7967_(mob);
        return mob;
    }
}
