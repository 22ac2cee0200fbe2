/*
 * Mod-bus hooks that give the smart zombie its attribute set and make SmartZombie.canSpawn its
 * spawn-placement rule.
 */
package com.example.examplemod.events;

import com.example.examplemod.entities.SmartZombie;
import com.example.examplemod.init.EntityInit;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "better_zombies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Finishes the builder from SmartZombie.m_34328_ and stores it for the type; the test
        // reads 20.0 back for f_22276_.
        event.put(EntityInit.SMART_ZOMBIE.get(), SmartZombie.m_34328_().m_22265_());
    }

    @SubscribeEvent
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        // REPLACE discards any rule already held for the type, so canSpawn alone decides, on the
        // ground against the MOTION_BLOCKING_NO_LEAVES heightmap.
        event.register(EntityInit.SMART_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SmartZombie::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
