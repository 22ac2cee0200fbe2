/*
 * Entry point Forge builds for the better_zombies id: it hooks the entity register to the mod
 * event bus and registers ModConfig.SPEC as the common config.
 */
package com.example.examplemod;

import com.example.examplemod.init.EntityInit;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "better_zombies";

    public ExampleMod() {
        EntityInit.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
