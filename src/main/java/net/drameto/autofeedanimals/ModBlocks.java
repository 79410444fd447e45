/*
 * Builds the animal farmland block from farmland's properties and registers it and its block item
 * under one id when the class loads. The empty initialize() only forces that load, so it must run
 * before anything looks the block up in a registry.
 */
package net.drameto.autofeedanimals;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class ModBlocks {
        public static final Block ANIMAL_FARMLAND = new AnimalFarmlandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FARMLAND));

        static {
                // This runs after the field above is set, because static initializers run in text
                // order; moved above the field, it would register null.
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(AutoFeedAnimals.MOD_ID, "animal_farmland");
                Registry.register(BuiltInRegistries.BLOCK, id, ANIMAL_FARMLAND);
                Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(ANIMAL_FARMLAND, new Item.Properties()));
        }

        public static void initialize() {
        }
}
