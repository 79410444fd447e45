/*
 * A per-animal state machine that moves adult animals, one step per call, through finding a ripe
 * crop from their diet on the custom farmland, walking to it, breaking it without drops,
 * replanting it at age 0, and entering love mode. State lives in a weak map keyed by the animal,
 * and it holds the mode, the target, the broken crop and a cooldown. The normal order is IDLE,
 * WALKING, HARVESTING, REPLANTING, BREEDING, then back to IDLE with a cooldown. A missing or
 * invalid target during walking or harvesting resets the state to IDLE.
 */
package net.drameto.autofeedanimals.ai;

import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.drameto.autofeedanimals.AutoFeedAnimals;
import net.drameto.autofeedanimals.ModBlocks;

public final class AnimalCropManager {
        /**
         * Weak keys let an entry disappear once nothing else strongly references the animal; the
         * map is not synchronized.
         */
        private static final WeakHashMap<Animal, AnimalState> STATES = new WeakHashMap<>();

        private AnimalCropManager() {
        }

        public static void tick(Animal animal) {
                Level level = animal.level();
                if (level.isClientSide()) {
                        return;
                }

                // Babies have a negative age and recently bred adults a positive one, so only
                // adults free of the vanilla breeding cooldown continue.
                if (animal.getAge() != 0) {
                        return;
                }

                if (!AutoFeedAnimals.hasCropDiet(animal.getType())) {
                        return;
                }

                AnimalState state = STATES.computeIfAbsent(animal, ignored -> new AnimalState());

                // The cooldown runs down only in IDLE; breed sets it just before resetting to
                // IDLE, so counting starts on the next call.
                if (state.cooldownTicks > 0 && state.mode == Mode.IDLE) {
                        state.cooldownTicks--;
                        return;
                }

                if (state.mode == Mode.IDLE) {
                        // An animal already in love cannot fall in love again, so it does not
                        // search for food.
                        if (!animal.canFallInLove()) {
                                return;
                        }

                        tryFindTarget(animal, state);
                        return;
                }

                // Only walking and harvesting recheck the target, because after harvesting the
                // crop is gone and the target would fail the check while replanting or breeding.
                if ((state.mode == Mode.WALKING || state.mode == Mode.HARVESTING)
                                && (state.targetPos == null
                                || !isTargetValid(animal, state.targetPos))) {
                        state.reset();
                        return;
                }

                switch (state.mode) {
                        case WALKING -> moveToTarget(animal, state);
                        case HARVESTING -> harvestTarget(animal, state);
                        case REPLANTING -> replantTarget(animal, state);
                        case BREEDING -> breed(animal, state);
                        default -> state.reset();
                }
        }

        private static void tryFindTarget(Animal animal, AnimalState state) {
                long gameTick = animal.level().getGameTime();
                // Staggers scans across animals; for example, id 37 scans at game times 63, 163,
                // 263 and so on.
                if (((gameTick + animal.getId()) % AutoFeedAnimals.SCAN_INTERVAL) != 0) {
                        return;
                }

                BlockPos origin = animal.blockPosition();
                int radius = AutoFeedAnimals.SCAN_RADIUS;
                int yRadius = AutoFeedAnimals.SCAN_Y_RADIUS;

                BlockPos bestPos = null;
                double bestDist = Double.MAX_VALUE;
                Level level = animal.level();

                // betweenClosed reuses one mutable position, which is why the best match is copied
                // with immutable().
                for (BlockPos pos : BlockPos.betweenClosed(
                                origin.offset(-radius, -yRadius, -radius),
                                origin.offset(radius, yRadius, radius))) {
                        // Unloaded positions are skipped so that the scan never reads blocks in
                        // chunks that are not loaded.
                        if (!level.isLoaded(pos)) {
                                continue;
                        }

                        BlockState blockState = level.getBlockState(pos);
                        Block block = blockState.getBlock();
                        if (!(block instanceof CropBlock cropBlock)) {
                                continue;
                        }

                        if (!AutoFeedAnimals.isAllowedCrop(animal.getType(), block)) {
                                continue;
                        }

                        if (!cropBlock.isMaxAge(blockState)) {
                                continue;
                        }

                        if (!isOnAnimalFarmland(level, pos)) {
                                continue;
                        }

                        // Squared distance is enough for ranking, and the strict comparison keeps
                        // the first position found when two are equally close.
                        double dist = pos.distSqr(origin);
                        if (dist < bestDist) {
                                bestDist = dist;
                                bestPos = pos.immutable();
                        }
                }

                // If nothing matches, the mode stays IDLE and the next scan waits for the next
                // interval slot.
                if (bestPos != null) {
                        state.targetPos = bestPos;
                        state.mode = Mode.WALKING;
                }
        }

        /**
         * Repeats the scan's filters, so a crop that is trampled, harvested by someone else, or
         * unloaded ends the attempt.
         */
        private static boolean isTargetValid(Animal animal, BlockPos pos) {
                Level level = animal.level();
                if (!level.isLoaded(pos)) {
                        return false;
                }

                BlockState blockState = level.getBlockState(pos);
                Block block = blockState.getBlock();
                if (!(block instanceof CropBlock cropBlock)) {
                        return false;
                }

                if (!AutoFeedAnimals.isAllowedCrop(animal.getType(), block)) {
                        return false;
                }

                if (!cropBlock.isMaxAge(blockState)) {
                        return false;
                }

                return isOnAnimalFarmland(level, pos);
        }

        /**
         * Only the block directly under the crop counts; crops on ordinary farmland are ignored.
         */
        private static boolean isOnAnimalFarmland(Level level, BlockPos cropPos) {
                BlockState below = level.getBlockState(cropPos.below());
                return below.getBlock() == ModBlocks.ANIMAL_FARMLAND;
        }

        private static void moveToTarget(Animal animal, AnimalState state) {
                BlockPos pos = state.targetPos;
                if (pos == null) {
                        state.reset();
                        return;
                }

                // Repathing every call toward the block centre keeps the animal heading to the
                // target even if its path gets interrupted.
                animal.getNavigation().moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 1.0);

                // Compares whole block positions: an offset of (1,0,1) gives 2 and starts
                // harvesting, while (1,1,1) gives 3 and the animal keeps walking.
                double dist = animal.blockPosition().distSqr(pos);
                if (dist <= 2.0) {
                        state.mode = Mode.HARVESTING;
                }
        }

        private static void harvestTarget(Animal animal, AnimalState state) {
                if (!(animal.level() instanceof ServerLevel serverLevel)) {
                        state.reset();
                        return;
                }

                BlockPos pos = state.targetPos;
                if (pos == null) {
                        state.reset();
                        return;
                }

                BlockState blockState = serverLevel.getBlockState(pos);
                // Type and age are checked again before breaking, and any mismatch abandons the
                // target.
                if (!(blockState.getBlock() instanceof CropBlock cropBlock) || !cropBlock.isMaxAge(blockState)) {
                        state.reset();
                        return;
                }

                // Passing false drops no items, so the animal consumes the crop.
                serverLevel.destroyBlock(pos, false);
                // The position now holds the broken block's result, so the crop type is kept for
                // replanting.
                state.cachedCrop = cropBlock;
                state.mode = Mode.REPLANTING;
        }

        private static void replantTarget(Animal animal, AnimalState state) {
                if (!(animal.level() instanceof ServerLevel serverLevel)) {
                        state.reset();
                        return;
                }

                BlockPos pos = state.targetPos;
                CropBlock cropBlock = state.cachedCrop;
                if (pos == null || cropBlock == null) {
                        state.reset();
                        return;
                }

                BlockState replanted = cropBlock.getStateForAge(0);
                // If the fresh crop cannot survive there, replanting is skipped, but the animal
                // still goes on to breeding.
                if (replanted.canSurvive(serverLevel, pos)) {
                        serverLevel.setBlock(pos, replanted, Block.UPDATE_ALL);
                }

                state.mode = Mode.BREEDING;
        }

        private static void breed(Animal animal, AnimalState state) {
                // Love mode is entered with no player credited.
                animal.setInLove(null);
                // reset does not touch cooldownTicks, so this value survives the return to IDLE.
                state.cooldownTicks = AutoFeedAnimals.COOLDOWN_TICKS;
                state.reset();
        }

        private enum Mode {
                IDLE,
                WALKING,
                HARVESTING,
                REPLANTING,
                BREEDING
        }

        private static final class AnimalState {
                private Mode mode = Mode.IDLE;
                private BlockPos targetPos;
                private CropBlock cachedCrop;
                private int cooldownTicks;

                /**
                 * Clears the target and the cached crop so that no stale position carries into the
                 * next search.
                 */
                private void reset() {
                        this.targetPos = null;
                        this.cachedCrop = null;
                        this.mode = Mode.IDLE;
                }
        }
}
