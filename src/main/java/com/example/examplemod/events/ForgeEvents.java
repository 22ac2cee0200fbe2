/*
 * On the Forge bus, replaces a vanilla zombie joining a level with a smart zombie at the same
 * block, set up as a natural spawn, but only while both config switches are on.
 */
package com.example.examplemod.events;

import com.example.examplemod.ModConfig;
import com.example.examplemod.entities.SmartZombie;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "better_zombies")
public class ForgeEvents {

    // A smart zombie takes the place of a vanilla zombie
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        Entity zombie = event.getEntity();
        // The type check also stops a loop: the smart zombie added at the end has the SMART_ZOMBIE
        // type, so its own join event returns here.
        if (event.getLevel().f_46443_ || zombie.m_6095_() != EntityType.f_20501_
                || !ModConfig.EnableSmartZombies.get() || !ModConfig.ReplaceVanillaZombies.get()) {
            return;
        }
        ServerLevelAccessor level = (ServerLevelAccessor) event.getLevel();
        SmartZombie smartZombie = new SmartZombie(event.getLevel(), zombie.m_20183_());
        smartZombie.m_6518_(level, level.m_6436_(zombie.m_20183_()), MobSpawnType.NATURAL, null, null);
        event.getLevel().m_7967_(smartZombie);
        // Cancelling keeps the original zombie out, so only the replacement joins.
        event.setCanceled(true);
    }
}
