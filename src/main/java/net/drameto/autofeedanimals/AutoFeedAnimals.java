/*
 * Mod entry point that registers the mod's blocks and creative tabs, then attaches a crop-foraging
 * goal to every animal the server loads. It also holds the tuning constants and the diet table
 * that the crop manager reads. hasCropDiet decides whether an animal takes part at all, and
 * isAllowedCrop decides which fully grown crops it may eat.
 */
package net.drameto.autofeedanimals;

import java.util.Map;
import java.util.Set;

import net.drameto.autofeedanimals.ai.CropForageBreedGoal;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class AutoFeedAnimals implements ModInitializer {
        public static final String MOD_ID = "autofeedanimals";
        /**
         * Horizontal scan half-width; with SCAN_Y_RADIUS the search box is 17 by 5 by 17, or 1445
         * block positions.
         */
        public static final int SCAN_RADIUS = 8;
        public static final int SCAN_Y_RADIUS = 2;
        /**
         * A scan runs only when game time plus the entity id is a multiple of this value.
         */
        public static final int SCAN_INTERVAL = 100;
        public static final int SEARCH_COOLDOWN_TICKS = 200;
        /**
         * Set after an animal has been put in love, then counted down by one on each manager tick
         * while the animal is idle, before it may search again.
         */
        public static final int COOLDOWN_TICKS = 6000;
        public static final int BREED_RADIUS = 6;

        /**
         * Map.of makes this immutable, and species missing from it never forage; for example, a
         * pig accepts carrots, potatoes or beetroots but not wheat.
         */
        private static final Map<EntityType<?>, Set<Block>> CROP_DIET = Map.of(
                        EntityType.COW, Set.of(Blocks.WHEAT),
                        EntityType.MOOSHROOM, Set.of(Blocks.WHEAT),
                        EntityType.SHEEP, Set.of(Blocks.WHEAT),
                        EntityType.PIG, Set.of(Blocks.CARROTS, Blocks.POTATOES, Blocks.BEETROOTS),
                        EntityType.CHICKEN, Set.of(Blocks.WHEAT, Blocks.BEETROOTS),
                        EntityType.RABBIT, Set.of(Blocks.CARROTS),
                        EntityType.LLAMA, Set.of(Blocks.WHEAT),
                        EntityType.GOAT, Set.of(Blocks.WHEAT));

        @Override
        public void onInitialize() {
                ModBlocks.initialize();
                ModCreativeTabs.initialize();
                // Priority 5 places the goal among the animal's existing goals, and the instanceof
                // check skips every non-animal entity.
                ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
                        if (entity instanceof Animal animal) {
                                animal.goalSelector.addGoal(5, new CropForageBreedGoal(animal));
                        }
                });
        }

        public static boolean hasCropDiet(EntityType<?> type) {
                return CROP_DIET.containsKey(type);
        }

        /**
         * An unlisted type has no set, so the null check makes the result false instead of
         * throwing.
         */
        public static boolean isAllowedCrop(EntityType<?> type, Block block) {
                Set<Block> allowed = CROP_DIET.get(type);
                return allowed != null && allowed.contains(block);
        }
}
