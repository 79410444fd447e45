// Stand-in for the game's blocks.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/**
	 * Six blocks only, far fewer than the game registers.
	 */
	public static final Block AIR = register("air", Block::new), FARMLAND = register("farmland", FarmlandBlock::new),
			WHEAT = register("wheat", CropBlock::new), CARROTS = register("carrots", CropBlock::new),
			POTATOES = register("potatoes", CropBlock::new), BEETROOTS = register("beetroots", CropBlock::new);

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse(name), factory.apply(BlockBehaviour.Properties.of())); }
}
