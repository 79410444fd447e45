/*
 * Registers one creative tab, keyed by the mod id as both namespace and path. Its title is the
 * translation key itemGroup.<mod id>, and its icon and only entry are the animal farmland block.
 * Loading the class does the registering, and the empty initialize() exists to trigger that load.
 */
package net.drameto.autofeedanimals;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs {
        public static final CreativeModeTab AUTO_FEED_ANIMALS = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
                        ResourceLocation.fromNamespaceAndPath(AutoFeedAnimals.MOD_ID, AutoFeedAnimals.MOD_ID),
                        FabricItemGroup.builder()
                                        .title(Component.translatable("itemGroup." + AutoFeedAnimals.MOD_ID))
                                        .icon(() -> new ItemStack(ModBlocks.ANIMAL_FARMLAND))
                                        .displayItems((parameters, output) -> output.accept(ModBlocks.ANIMAL_FARMLAND))
                                        .build());

        public static void initialize() {
        }
}
