package com.example.examplemod.entities;

import com.example.examplemod.ModConfig;
import com.example.examplemod.init.EntityInit;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;

public class SmartZombie extends Zombie {

    // --- Config sets and methods ---
    private static Set<ResourceLocation> blocksCannotBreakSet = null;
    private static Set<ResourceLocation> hardBlocksCanBreakSet = null;

    /**
     * Rebuilds both block id sets from the config strings; an empty entry such as from a trailing
     * comma becomes an empty id in the set.
     */
    public static void loadConfigSets() {
        // Ids are parsed once and cached in static sets shared by every smart zombie; config edits
        // take effect only when this is called again. A malformed id makes the ResourceLocation
        // constructor throw here.
        blocksCannotBreakSet = Arrays.stream(ModConfig.BlocksZombieCannotBreak.get().split(","))
                .map(String::trim)
                .map(ResourceLocation::new)
                .collect(Collectors.toSet());
        hardBlocksCanBreakSet = Arrays.stream(ModConfig.HardBlocksZombieCanBreak.get().split(","))
                .map(String::trim)
                .map(ResourceLocation::new)
                .collect(Collectors.toSet());
    }

    public int TypeJob = 0;
    public int MaxHardness = 5;

    public SmartZombie(EntityType<SmartZombie> type, Level level) {
        super(type, level);

        // Only initialize on the logical server (client can call constructor too)
        if (!this.m_9236_().f_46443_) {
             // Load config sets if not loaded yet
            if (blocksCannotBreakSet == null || hardBlocksCanBreakSet == null) loadConfigSets();

        }
    }

    // Called once the spawn position is set
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        // Pick a job depending on the block the zombie spawned on
        BlockState blockBelow = this.m_9236_().m_8055_(this.m_20183_().m_7495_());
        // The block under the spawn position picks the job; blocks not listed get job 0 or 1
        // at random, never 2, 3 or 4.
        if (blockBelow.m_60713_(Blocks.f_50069_) || blockBelow.m_60713_(Blocks.f_50652_)) {
            this.TypeJob = 1;
        } else if (blockBelow.m_60713_(Blocks.f_50493_) || blockBelow.m_60713_(Blocks.f_50440_)) {
            this.TypeJob = 0;
         } else if (blockBelow.m_60713_(Blocks.f_50134_)) {
            this.TypeJob = 2;
        } else if (blockBelow.m_60713_(Blocks.f_49992_) || blockBelow.m_60713_(Blocks.f_49993_) || blockBelow.m_60713_(Blocks.f_50062_) || blockBelow.m_60713_(Blocks.f_50394_)) {
            this.TypeJob = 3;
        } else if (blockBelow.m_60713_(Blocks.f_50259_) || blockBelow.m_60713_(Blocks.f_50443_)) {
            this.TypeJob = 4;
        } else {
            // random job, for other blocks
             this.TypeJob = this.m_217043_().m_188503_(2);
        }

        // add tools if needed
        this.MaxHardness = this.m_217043_().m_188503_(4) + 2; // Random hardness between 2 and 5
        // nextInt(4) + 2 gives only 2 to 5, so this branch and the final else are never
        // reached.
        if (this.MaxHardness == 0 || this.MaxHardness == 1) {
            // 0 or 1, do nothing
        } else if (this.MaxHardness == 2) {
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42422_));
        } else if (this.MaxHardness == 3) {
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42422_));
        } else if (this.MaxHardness == 4) {
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42427_));
        } else if (this.MaxHardness == 5) {
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42385_));
        } else {
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42385_));
        }

        // Only jobs 0 and 1 get an off-hand item; jobs 2 to 4 keep the off hand empty.
        if (this.TypeJob == 0) {
            this.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42329_));
        } else if (this.TypeJob == 1) {
            this.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42594_));
        }
        // Drop chances: 5% for the tool, 50% for the off-hand block.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.05F);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.5F);
        return result;
    }

    public SmartZombie (Level level, double x, double y, double z) {
        this(EntityInit.SMART_ZOMBIE.get(), level);
        this.m_6034_(x, y, z);
    }

    // construct from level and block
    public SmartZombie (Level level, BlockPos pos) {
        this(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    // Override registerGoals to override vanilla zombie goals
    @Override
    protected void m_8099_() {
        // Replaces the inherited zombie goals; lower numbers run first when goals compete.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.7, true));
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, 10, (difficulty) -> {
            return difficulty != Difficulty.PEACEFUL; // Can break doors on Easy, Normal, Hard
        }));
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new FleeSunGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(11, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, AbstractGolem.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Villager.class, false));
    }


    // attributes of the smart zombie
    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 20.0D)
            .m_22268_(Attributes.f_22279_, 0.2D)
            .m_22268_(Attributes.f_22281_, 6.0D)
            .m_22268_(Attributes.f_22277_, 16.0D)
            .m_22268_(Attributes.f_22278_, 0.7D)
            .m_22268_(Attributes.f_22284_, 4.0D)
            .m_22268_(Attributes.f_22285_, 2.0D)
            .m_22268_(Attributes.f_22282_, 0.6D)
            .m_22268_(Attributes.f_22287_, 0.001D);
    }

    /**
     * Pure pass-through to the parent behaviour.
     */
    @Override
    public boolean m_6935_(Player player) {
        return super.m_6935_(player);
    }

    // the entity spawns under the normal monster spawn rules
    public static boolean canSpawn(EntityType<SmartZombie> type, ServerLevelAccessor level, MobSpawnType mobSpawnType, BlockPos pos, RandomSource random) {
        // Vanilla monster spawn rules must pass first; the config switch is checked only after
        // that.
        if (!Monster.m_219013_(type, level, mobSpawnType, pos, random)) {
            return false;
        } else {
            // Only allow spawning if enabled in config
            return ModConfig.EnableSmartZombies.get();
        }
    }

    // The things this entity does every tick
    double jumpCoolDown = 0.0;
    boolean canBuildBelow = false;
    // Add a cooldown for pathfinding checks
    private int pathCheckCooldown = 40;
    boolean pathable = false; // This will be set to true if the zombie can path to the player
    boolean isScalingAWall = false;

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) return; // Only the logical server places and breaks blocks
        // Runs even with no target: whenever the cooldown has run out and this check holds, a
        // block is placed three above the feet and the cooldown resets to 10 ticks.
        if (this.jumpCoolDown <= 0 && this.m_21527_()) {
            placeBlock(m_20183_().m_6630_(3)); // Place a block above the zombie's head
            jumpCoolDown = 10.0D; // Set cooldown for jumping
        }
        jumpCoolDown -= 1.0;
        LivingEntity target = this.m_5448_();
        // Creative and spectator players are skipped as targets, as in the target search.
        if (target != null && target instanceof LivingEntity && (!(target instanceof Player) || !((Player) target).m_7500_() && !((Player) target).m_5833_())) {  
            // see if target is pathable (only check every 40 ticks)
            pathCheckCooldown--;
            // A path is checked only once every 40 ticks; between checks the last result stands.
            if (pathCheckCooldown <= 0) {
                pathCheckCooldown = 40;
                if (target != null) {
                    Path path = this.m_21573_().m_26570_();
                    if (path == null) {
                        pathable = false; // No path to the target
                    } 
                    else {
                        pathable = path.m_77403_(); // If the path is pathable, set to true to allow normal movement
                    }
                }
            }
            // Caps the cooldown at 10000; it only decreases each tick, so without a target it can
            // grow very negative.
            jumpCoolDown = Math.min(jumpCoolDown, 10000);
            try { 
                // After a jump, one block is placed under the feet once the block below is air, so
                // the jump becomes a pillar step.
                if (canBuildBelow && m_9236_().m_8055_(m_20183_().m_6625_(1)).m_60795_()) { // If the zombie is about to fall down
                    placeBlock(m_20183_().m_7495_()); // Place a block below to create a space for the zombie to stand on
                    canBuildBelow = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Pillars up only when the target is more than 1.2 above, within 10 blocks
            // horizontally (for example dx 6, dz 8 gives 10, which is not enough), and the zombie
            // stands on ground.
            if (target.m_20186_() - 1.2 > this.m_20186_() && jumpCoolDown <= 0 && this.m_20096_() &&
                TopDownDistance(m_20183_(), target.m_20183_()) < 10.0
            ) { 
                // If the target is above the zombie and close enough horizontally, pillar up toward it
                breakBlock(m_20183_().m_6630_(2)); 
                this.m_20256_(m_20184_().m_82520_(0.0, 0.55, 0.0)); // Jump up
                jumpCoolDown = 15.0D; // Cooldown for jumping
                canBuildBelow = true;
            }
            else if (target.m_20186_() + 1.7 < this.m_20186_() && jumpCoolDown <= 0 && !isScalingAWall) { 
                    // If the target is below the zombie, dig down
                    jumpCoolDown = 7.0D; // Cooldown for jumping
                    // Places the landing block first so breaking the one below drops the zombie
                    // exactly one block.
                    placeBlock(m_20183_().m_6625_(2)); // Place a block two below the zombie to land on
                    breakBlock(m_20183_().m_7495_()); // Break the block below the zombie
            }
            else if (jumpCoolDown <= 0 && this.m_20096_() && !pathable) {// if on the ground and can't path to target
                    BlockPos directionPos;
                    jumpCoolDown = 4.0D; // Cooldown for jumping
                    // When more than 2.2 above the target, the wall to cut is one block lower, below
                    // the feet, so the zombie digs down on a diagonal stair.
                    if (this.m_20186_() >target.m_20186_() + 2.2) {
                        // Picks the horizontal axis with the larger gap to the target; ties go to
                        // the x axis.
                        if (Math.abs(this.m_20185_()-target.m_20185_()) >= Math.abs(this.m_20189_()-target.m_20189_())) {
                            if (this.m_20185_()-target.m_20185_() >= 0) { // Target is to the west, so face west
                                directionPos = this.m_20183_().m_5484_(Direction.WEST, 1).m_7495_();
                            } else { // Target is to the east, so face east
                                directionPos = this.m_20183_().m_5484_(Direction.EAST, 1).m_7495_();
                            }
                        } else {
                            if (this.m_20189_()-target.m_20189_() <= 0) { // Target is to the south, so face south
                                directionPos = this.m_20183_().m_5484_(Direction.SOUTH, 1).m_7495_();
                            } else { // Target is to the north, so face north
                                directionPos = this.m_20183_().m_5484_(Direction.NORTH, 1).m_7495_();
                            }
                        }
                    } else { 
                        if (Math.abs(this.m_20185_()-target.m_20185_()) >= Math.abs(this.m_20189_()-target.m_20189_())) {
                            if (this.m_20185_()-target.m_20185_() >= 0) { // Target is to the west, so face west
                                directionPos = this.m_20183_().m_5484_(Direction.WEST, 1);
                            } else { // Target is to the east, so face east
                                directionPos = this.m_20183_().m_5484_(Direction.EAST, 1);
                            }
                        } else {
                            if (this.m_20189_()-target.m_20189_() <= 0) { // Target is to the south, so face south
                                directionPos = this.m_20183_().m_5484_(Direction.SOUTH, 1);
                            } else { // Target is to the north, so face north
                                directionPos = this.m_20183_().m_5484_(Direction.NORTH, 1);
                            }
                        }
                    }

                // Climbs only when a short wall lies ahead and the block two above the head space
                // can be broken; otherwise it tunnels straight through.
                if (isWallBlockedScalable(directionPos, ModConfig.ZombieMaxScalableWallHeight.get())  // If the wall is scalable and not too tall and hard
                        && !isHardBlocked(m_20183_().m_6630_(2), m_9236_(), MaxHardness) && this.m_20096_()) { // And the block above is not too hard and the zombie is on the ground
                    breakBlock(m_20183_().m_6630_(2)); // Break the block above the zombie
                    this.m_20256_(m_20184_().m_82520_(0.0, 0.55, 0.0)); // Jump up
                    isScalingAWall = true;
                    jumpCoolDown = 20.0D; // Cooldown for jumping
                    canBuildBelow = true;
                }
                else { // If the wall is not scalable or is too hard, break the directionBlock
                    // Fills the floor ahead before breaking, so the tunnel never opens onto a
                    // drop.
                    placeBlock(directionPos.m_7495_()); // Place a block on the block below in that direction
                    breakDoubleBlock(directionPos); // Break the blocks in that direction
                    isScalingAWall = false;
                }
            }
        }
        else {
            // Looks for a new target only on a 40-tick cadence and when outside, standing in that
            // block, or at night.
            if (jumpCoolDown <= 0 && (this.m_9236_().m_45527_(this.m_20183_())// Sees the sky, the block at its feet matches, or it is not day
                || this.m_9236_().m_8055_(this.m_20183_()).m_60713_(Blocks.f_50440_) || !this.m_9236_().m_46461_())) {
                try {
                    // Floors the range at 1 even though the config spec already bounds it.
                    double range = Math.max(1.0, ModConfig.SmartZombieFollowRange.get());
                    if (this.m_5448_() == null) {
                        TargetingConditions cond = TargetingConditions.m_148353_()
                            .m_148355_()
                            .m_26883_(range)
                            .m_26888_(e -> {
                                if (e instanceof Player player) return !player.m_7500_() && !player.m_5833_();
                                return e instanceof AbstractGolem || e instanceof Villager;
                            });

                        // Search box grows by range on every side; the reference point is raised
                        // by half the range, which favours targets above.
                        LivingEntity newTarget = this.m_9236_().m_45982_(
                                this.m_9236_().m_45976_(LivingEntity.class,
                                        this.m_20191_().m_82400_(range)),
                                cond, this, this.m_20185_(), this.m_20186_() + range / 2.0,
                                this.m_20189_());

                        this.m_6710_(newTarget);
                    }
                    jumpCoolDown = 40.0D; 
                } 
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Order matters: the allow list wins over hardness and bedrock-like unbreakable blocks, while
     * the deny list is checked only after hardness. Any error counts as blocked.
     */
    public static boolean isHardBlocked(BlockPos pos, Level level, float maxHardness) {
        try {
            Block block = level.m_8055_(pos).m_60734_();
            float hardness = level.m_8055_(pos).m_60800_(level, pos);
            ResourceLocation blockId = BuiltInRegistries.f_256975_.m_7981_(block);
            if (blockId == null) return true;
            if (hardBlocksCanBreakSet.contains(blockId)) return false;
            if (hardness < 0.0f) return true; //Unbreakable
            // A hardness equal to the limit also blocks, so a limit of 5 lets only blocks under 5
            // through.
            if (hardness >= maxHardness) return true; //Too hard
            if (blocksCannotBreakSet.contains(blockId)) return true; //Blocked
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Scalable means a blocked block with two open blocks above it within maxLength rows; for
     * limit 3, offsets 0 to 2 are tested.
     */
    boolean isWallBlockedScalable(BlockPos pos, int maxLength) {
        // Check if the wall is scalable by checking how tall it is before it is not blocked
        for (int i = 0; i < maxLength; i++) {
            if (isHardBlocked(pos.m_6630_(i), this.m_9236_(), MaxHardness) && !isHardBlocked(pos.m_6630_(i + 1), this.m_9236_(), MaxHardness) && !isHardBlocked(pos.m_6630_(i + 2), this.m_9236_(), MaxHardness)) {
                return true; // If it is not blocked before in 2 blocks, it is scalable
            }
        }
        return false;
    }

    // helper function to place the job's block at a position
    public void placeBlock(BlockPos pos) {
        // Place the block if the pos is air or water, or replace it if it is replaceable
        try {
            // Both placing and breaking obey the mob griefing game rule.
            if (this.m_9236_().m_46469_().m_46207_(GameRules.f_46132_)) { // Can grief
                // Job 4 has no case here, so it places the default block.
                Block blockToPlace = Blocks.f_50493_; // Default to dirt
                if (this.TypeJob == 0){
                    blockToPlace = Blocks.f_50493_; // Dirt
                } else if (this.TypeJob == 1){
                    blockToPlace = Blocks.f_50652_;
                } else if (this.TypeJob == 2){
                    blockToPlace = Blocks.f_50134_;
                } else if (this.TypeJob == 3){
                    blockToPlace = Blocks.f_50062_;
                }
                if (this.m_9236_().m_8055_(pos).m_60795_() || this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                    this.m_9236_().m_46597_(pos, blockToPlace.m_49966_());
                } else if (this.m_9236_().m_8055_(pos).m_247087_()) {
                    breakBlock(pos);
                    this.m_9236_().m_46597_(pos, blockToPlace.m_49966_());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }   
    }

    // Destroy the block at the given position
    public void breakBlock(BlockPos pos) {
        // Break the block at the given position if it is not hard blocked
        try {
            if (this.m_9236_().m_46469_().m_46207_(GameRules.f_46132_) && !isHardBlocked(pos, this.m_9236_(), MaxHardness)) { // Can grief and block is breakable
                // The listed cheap building blocks break without drops so pillars and floors
                // cannot be farmed.
                if (this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50493_) || this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50652_) || this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50440_) || this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50069_)) 
                    this.m_9236_().m_46961_(pos, false); // Break the block without drops
                else
                    this.m_9236_().m_46961_(pos, true); // Break the block with drops
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears a two-high opening, enough for the zombie to walk through.
     */
    public void breakDoubleBlock(BlockPos pos) {
        breakBlock(pos);
        breakBlock(pos.m_5484_(Direction.UP, 1));
    }

    //get the distance between two blocks only checking the x and z coordinates
    public static double TopDownDistance(BlockPos pos1, BlockPos pos2) {
        // Horizontal distance only; y is ignored, for example (0,0,0) to (3,99,4) gives 5.
        return Math.sqrt(Math.pow(pos1.m_123341_() - pos2.m_123341_(), 2) + Math.pow(pos1.m_123343_() - pos2.m_123343_(), 2));
    }

    /**
     * Job and hardness are saved so a reloaded zombie keeps its block type and dig limit.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Save custom fields
        tag.m_128405_("TypeJob", this.TypeJob);
        tag.m_128405_("MaxHardness", this.MaxHardness);
    }

    // A tag without MaxHardness keeps the default hardness.
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Load custom fields
        this.TypeJob = tag.m_128451_("TypeJob");
        if (tag.m_128441_("MaxHardness")) this.MaxHardness = tag.m_128451_("MaxHardness");
    }
}
