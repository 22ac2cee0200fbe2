/*
 * Holds the mod's deferred entity register and its single smart_zombie entry, which other files
 * reach through SMART_ZOMBIE.
 */
package com.example.examplemod.init;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entities.SmartZombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ExampleMod.MODID);

    /**
     * The supplier runs only when the register fires; it builds a MONSTER type from SmartZombie's
     * constructor, passing 0.6F and 1.95F to m_20699_.
     */
    public static final RegistryObject<EntityType<SmartZombie>> SMART_ZOMBIE = ENTITY_TYPES.register("smart_zombie",
            () -> EntityType.Builder.<SmartZombie>m_20704_(SmartZombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("smart_zombie"));
}
