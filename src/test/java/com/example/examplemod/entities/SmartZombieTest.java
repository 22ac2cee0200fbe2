/*
 * Tests the smart zombie end to end. The mod loads once through ModLoader with a freshly written
 * config. Each test then lays blocks at z=0, spawns zombies at night on a floor at y=63 under
 * y=64, ticks them by hand and reads blocks, targets and motion back. Config values are static and
 * shared, so tests that change them set them back.
 */
package com.example.examplemod.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.*;
import com.example.examplemod.init.EntityInit;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class SmartZombieTest {

    /**
     * Deleted at boot so the loader writes it afresh with default values, which the file checks
     * read.
     */
    private static final Path CONFIG = Path.of("target/test-config/better_zombies-common.toml");

    private static final Block DIRT = Blocks.f_50493_, AIR = Blocks.f_50016_;

    /**
     * JUnit makes a new instance per test, so each test starts with an empty level.
     */
    private final ServerLevel level = new ServerLevel();

    // Loads the mod through Forge's start-up, with a new config file
    @BeforeAll
    static void boot() throws Exception {
        Files.deleteIfExists(CONFIG);
        ModLoader.load(ExampleMod.class, CONFIG.getParent(), Dist.DEDICATED_SERVER);
    }

    // At night on a one-block floor; null when the spawn rule refuses
    private SmartZombie zombie(Block floor, int x) {
        level.m_8615_(18000);
        put(floor, x, 63);
        return (SmartZombie) NaturalSpawner.spawn(level, EntityInit.SMART_ZOMBIE.get(), new BlockPos(x, 64, 0));
    }

    private Player player(GameType mode, double x, double y) {
        Player player = new Player(level);
        player.m_143403_(mode);
        player.m_6034_(x, y, 0.5);
        level.m_7967_(player);
        return player;
    }

    private void put(Block block, int x, int y) {
        level.m_46597_(new BlockPos(x, y, 0), block.m_49966_());
    }

    private boolean is(Block block, int x, int y) {
        return level.m_8055_(new BlockPos(x, y, 0)).m_60713_(block);
    }

    private static void tick(SmartZombie zombie, int times) {
        for (int i = 0; i < times; i++) zombie.m_8119_();
    }

    @Test
    void loadsWithItsConfigFileAttributesAndSpawnRule() throws IOException {
        String file = Files.readString(CONFIG);
        // Reads the file as the loader wrote it: both sections and a cool-down of 200 must be
        // there.
        assertTrue(file.contains("[SmartZombieConfig]") && file.contains("[TNTPhantomConfig]") && file.contains("TNTPhantomTNTCoolDown = 200"));
        assertEquals(20.0, ModLoader.ATTRIBUTES.get(EntityInit.SMART_ZOMBIE.get()).m_22245_(Attributes.f_22276_));
        // Peaceful difficulty and the EnableSmartZombies switch each make the spawn return null on
        // plain dirt.
        level.difficulty = Difficulty.PEACEFUL;
        assertNull(zombie(DIRT, 0));
        level.difficulty = Difficulty.NORMAL;
        ModConfig.EnableSmartZombies.set(false);
        assertNull(zombie(DIRT, 0));
        ModConfig.EnableSmartZombies.set(true);
    }

    @Test
    void readsTheBlockListsAgainAfterTheFileIsEdited() throws IOException {
        String file = Files.readString(CONFIG);
        try {
            // Moves the obsidian id so it follows minecraft:stone; after the sets are rebuilt,
            // f_50080_ no longer counts as hard-blocked at max hardness 5.
            load(file.replace("minecraft:obsidian,", "").replace("minecraft:stone,", "minecraft:stone,minecraft:obsidian,"));
            SmartZombie.loadConfigSets();
            assertFalse(isHardBlocked(Blocks.f_50080_, 5));
            // loadConfigSets is expected to reject an id with a capital letter with
            // IllegalArgumentException.
            load(file.replace("minecraft:stone,", "minecraft:Stone,"));
            assertThrows(IllegalArgumentException.class, SmartZombie::loadConfigSets);
        } finally {
            load(file);
            SmartZombie.loadConfigSets();
        }
    }

    private static void load(String file) throws IOException {
        // SPEC.load only re-reads the file, so callers still call loadConfigSets to rebuild the
        // block sets.
        Files.writeString(CONFIG, file);
        ModConfig.SPEC.load(CONFIG);
    }

    @Test
    void replacesVanillaZombiesOnlyWhenBothSwitchesAreOn() {
        // Goes through all four switch pairs. With switches=1, Enable is false and Replace is
        // true, so a plain Zombie joins; only switches=0 has both on.
        for (int switches = 0; switches < 4; switches++) {
            ModConfig.EnableSmartZombies.set(switches % 2 == 0);
            ModConfig.ReplaceVanillaZombies.set(switches < 2);
            NaturalSpawner.spawn(level, EntityType.f_20501_, new BlockPos(switches, 64, 0));
            // One entity joins on each pass whether or not it was replaced, and it stays at
            // x=switches.
            assertEquals(switches + 1, level.entities.size());
            assertEquals(switches == 0 ? SmartZombie.class : Zombie.class, level.entities.get(switches).getClass());
            assertEquals(switches, level.entities.get(switches).m_20183_().x());
        }
        ModConfig.EnableSmartZombies.set(true);
        ModConfig.ReplaceVanillaZombies.set(false);
    }

    @Test
    void picksItsJobFromTheBlockItSpawnsOnAndKeepsItWhenReloaded() {
        // A cobblestone floor gives job 1 and a sand floor job 3, each with its own off-hand item.
        SmartZombie onCobblestone = zombie(Blocks.f_50652_, -10);
        assertEquals(1, onCobblestone.TypeJob);
        assertSame(Items.f_42594_, onCobblestone.m_21120_(InteractionHand.OFF_HAND).m_41720_());
        SmartZombie onSand = zombie(Blocks.f_49992_, 10);
        assertEquals(3, onSand.TypeJob);
        assertSame(Items.f_41852_, onSand.m_21120_(InteractionHand.OFF_HAND).m_41720_());
        // Changed from the spawned value, so the reload proves the saved number, not a recomputed
        // one.
        onSand.MaxHardness = 3;
        CompoundTag tag = new CompoundTag();
        onSand.m_7380_(tag);
        SmartZombie loaded = EntityInit.SMART_ZOMBIE.get().m_20615_(level);
        loaded.m_7378_(tag);
        assertEquals(3, loaded.TypeJob);
        assertEquals(3, loaded.MaxHardness);
    }

    @Test
    void shadesItselfWhenTheSunBurnsIt() {
        SmartZombie zombie = zombie(DIRT, 0);
        // Daytime after a night spawn: one tick makes the zombie put dirt at y=67, three blocks
        // above its feet.
        level.m_8615_(1000);
        zombie.m_8119_();
        assertTrue(is(DIRT, 0, 67));
        // A client-side level: a tick there must change no block.
        Level client = new Level(true) {};
        EntityInit.SMART_ZOMBIE.get().m_20615_(client).m_8119_();
        assertTrue(client.blocks.isEmpty());
    }

    @Test
    void targetsTheNearestSurvivalPlayerInRange() {
        SmartZombie zombie = zombie(DIRT, 0);
        // The creative player is 2 blocks away and the survival one 60, and after one tick neither
        // is the target. A survival player 10 blocks away becomes the target within 40 ticks.
        player(GameType.CREATIVE, 2, 64);
        player(GameType.SURVIVAL, 60, 64);
        zombie.m_8119_();
        assertNull(zombie.m_5448_());
        Player survivor = player(GameType.SURVIVAL, 10, 64);
        tick(zombie, 40);
        assertSame(survivor, zombie.m_5448_());
    }

    @Test
    void pillarsUpTowardASurvivalPlayerAboveButNotASpectator() {
        SmartZombie zombie = zombie(DIRT, 0);
        put(DIRT, 0, 66);
        // A spectator above is ignored: after the tick the motion is still zero.
        zombie.m_6710_(player(GameType.SPECTATOR, 3, 67));
        zombie.m_8119_();
        assertEquals(Vec3.f_82478_, zombie.m_20184_());
        // Zeroed so a cool-down left from the earlier tick cannot hold back the jump tested next.
        zombie.jumpCoolDown = 0;
        zombie.m_6710_(player(GameType.SURVIVAL, 3, 67));
        zombie.m_8119_();
        // Toward a survival player at y=67 it jumps and clears the dirt at y=66 above its head.
        assertTrue(zombie.m_20184_().y() > 0 && is(AIR, 0, 66));
        zombie.m_6034_(0.5, 65, 0.5); // the jump, as the stand-in has no physics
        zombie.m_8119_();
        // Once raised to y=65, it fills y=64 below itself.
        assertTrue(is(DIRT, 0, 64));
    }

    @Test
    void digsDownTowardATargetBelowAndByAStairWhileScaling() {
        // The target is at y=60, below, so the zombie at x=0 digs out its floor at y=63 and leaves
        // y=62 as dirt.
        zombie(DIRT, 0).m_6710_(player(GameType.SURVIVAL, 1, 60));
        SmartZombie scaling = zombie(DIRT, 10);
        scaling.isScalingAWall = true;
        scaling.m_6710_(player(GameType.SURVIVAL, 15, 61));
        // Ticks over a copy, so entities added during a tick cannot disturb the loop.
        List.copyOf(level.entities).forEach(Entity::m_8119_);
        assertTrue(is(AIR, 0, 63) && is(DIRT, 0, 62));
        // The scaling zombie at x=10, heading for x=15, leaves dirt at 11,62 and air at 11,64.
        assertTrue(is(DIRT, 11, 62) && is(AIR, 11, 64));
    }

    // A wall ahead: dirt at the bottom, obsidian from the third block up
    private SmartZombie facingAWall(int height) {
        SmartZombie zombie = zombie(DIRT, 0);
        // For height 4 this puts dirt at y=64 and 65 and f_50080_ at 66 and 67, all at x=1,
        // between the zombie and the target at x=5.
        for (int y = 0; y < height; y++) put(y < 2 ? DIRT : Blocks.f_50080_, 1, 64 + y);
        zombie.m_6710_(player(GameType.SURVIVAL, 5, 64));
        return zombie;
    }

    @Test
    void tunnelsTowardATargetItCannotReachAndScalesLowWalls() {
        SmartZombie zombie = facingAWall(4);
        zombie.m_8119_();
        // A wall four high: it breaks both dirt blocks in front and keeps the floor at 1,63.
        assertTrue(is(DIRT, 1, 63) && is(AIR, 1, 64) && is(AIR, 1, 65));
        put(Blocks.f_50267_, 1, 64);
        // f_50267_ put in the gap lasts five ticks, so the zombie does not break it.
        tick(zombie, 5);
        assertTrue(is(Blocks.f_50267_, 1, 64));
        level.blocks.clear();
        zombie = facingAWall(3);
        zombie.m_8119_();
        // A wall three high: it jumps and the dirt at 1,64 stays, so it climbs instead of
        // tunnelling.
        assertTrue(zombie.m_20184_().y() > 0 && is(DIRT, 1, 64));
    }

    @Test
    void keepsItsLastPathCheckUntilTheNext() {
        SmartZombie zombie = facingAWall(0);
        zombie.m_21573_().m_26536_(new net.minecraft.world.level.pathfinder.Path(true), 1.0);
        tick(zombie, 40);
        put(DIRT, 1, 64);
        // Dirt put after 40 ticks survives 39 more, because the zombie acts on its last path check
        // until the next one.
        tick(zombie, 39);
        assertTrue(is(DIRT, 1, 64));
    }

    @Test
    void changesNoBlockWithMobGriefingOff() {
        SmartZombie zombie = facingAWall(4);
        // With rule f_46132_ off, five ticks facing the four-high wall must leave every block as
        // it was.
        level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(false, null);
        Map<BlockPos, ?> before = new HashMap<>(level.blocks);
        tick(zombie, 5);
        assertEquals(before, level.blocks);
    }

    @Test
    void isHardBlockedTakesTheAllowListFirstAndTheDenyListLast() {
        assertFalse(isHardBlocked(Blocks.f_50069_, 1));
        assertTrue(isHardBlocked(Blocks.f_50752_, 5));
        // Dirt counts as blocked at max hardness 0.5 but not at 0.6, while f_50267_ stays blocked
        // even at 5.
        assertTrue(isHardBlocked(DIRT, 0.5F));
        assertFalse(isHardBlocked(DIRT, 0.6F));
        assertTrue(isHardBlocked(Blocks.f_50267_, 5));
    }

    private boolean isHardBlocked(Block block, float maxHardness) {
        put(block, 0, 0);
        return SmartZombie.isHardBlocked(new BlockPos(0, 0, 0), level, maxHardness);
    }
}
