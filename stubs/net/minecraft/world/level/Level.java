// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public abstract class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    private final GameRules gameRules = new GameRules();
    private long dayTime;

    protected Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public GameRules m_46469_() { return gameRules; }
    public Difficulty m_46791_() { return difficulty; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public void m_8615_(long dayTime) { this.dayTime = dayTime; }
    /**
     * Day is the first 13000 ticks of each 24000 here, while Minecraft judges day by how dark the
     * sky is.
     */
    public boolean m_46461_() { return dayTime % 24000 < 13000; }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    // Nothing drops here
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return blocks.remove(pos) != null; }

    /**
     * Any stored block at or above the position in its column hides the sky here, even air set
     * through m_46597_, though in Minecraft air lets the sky through.
     */
    public boolean m_45527_(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() >= pos.y());
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box)).toList();
    }

    public <T extends LivingEntity> T m_45982_(List<? extends T> list, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        return list.stream().filter(e -> conditions.m_26885_(source, e)).min(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).orElse(null);
    }

    public boolean m_7967_(Entity entity) {
        return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)) && entities.add(entity);
    }
}
