// The example start, doing the host's part; arguments: floor block id, player offset x y z from 0,64,0, ticks
package example;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entities.SmartZombie;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(ExampleMod.class, Path.of("run/config"), Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel();
        level.m_8615_(18000);
        for (int i = 0; i < 17 * 17; i++) {
            level.m_46597_(new BlockPos(i / 17 - 8, 63, i % 17 - 8), BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(args[0])).m_49966_());
        }
        Player player = new Player(level);
        player.m_6034_(Double.parseDouble(args[1]), 64 + Double.parseDouble(args[2]), Double.parseDouble(args[3]));
        level.m_7967_(player);
        if (NaturalSpawner.spawn(level, ForgeRegistries.ENTITY_TYPES.m_7745_(new ResourceLocation("better_zombies:smart_zombie")), new BlockPos(0, 64, 0)) == null) {
            System.out.println("the spawn rule refused the smart zombie");
        }
        NaturalSpawner.spawn(level, EntityType.f_20501_, new BlockPos(2, 64, 0));
        for (Entity entity : level.entities) {
            System.out.println("joined: " + describe(entity));
            if (entity instanceof SmartZombie zombie) {
                System.out.println("  job " + zombie.TypeJob + ", max hardness " + zombie.MaxHardness + ", hands "
                        + zombie.m_21120_(InteractionHand.MAIN_HAND).m_41720_() + " and " + zombie.m_21120_(InteractionHand.OFF_HAND).m_41720_());
            }
        }
        Map<Entity, LivingEntity> targets = new HashMap<>();
        for (int tick = 1; tick <= Integer.parseInt(args[4]); tick++) {
            Map<BlockPos, BlockState> before = new HashMap<>(level.blocks);
            List.copyOf(level.entities).forEach(Entity::m_8119_);
            Set<BlockPos> positions = new HashSet<>(before.keySet());
            positions.addAll(level.blocks.keySet());
            for (BlockPos pos : positions) {
                String was = Objects.toString(before.get(pos), "minecraft:air");
                if (!was.equals(level.m_8055_(pos).toString())) System.out.println("tick " + tick + ": block " + pos + " " + was + " -> " + level.m_8055_(pos));
            }
            for (Entity entity : level.entities) {
                if (entity instanceof SmartZombie zombie && targets.put(zombie, zombie.m_5448_()) != zombie.m_5448_()) {
                    System.out.println("tick " + tick + ": " + describe(zombie) + " targets " + describe(zombie.m_5448_()));
                }
            }
        }
    }

    private static String describe(Entity entity) {
        return entity == null ? "nothing" : entity.getClass().getSimpleName() + " at " + entity.m_20183_();
    }
}
