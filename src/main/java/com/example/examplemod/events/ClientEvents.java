/*
 * Client-only mod-bus listener that draws smart zombies with the vanilla zombie renderer.
 */
package com.example.examplemod.events;

import com.example.examplemod.init.EntityInit;

import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "better_zombies", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() needs the entity type already registered through EntityInit.ENTITY_TYPES;
        // ZombieRenderer::new fits the provider because it takes the context.
        event.registerEntityRenderer(EntityInit.SMART_ZOMBIE.get(), ZombieRenderer::new);
    }
}
