// Stand-in for the game's farmland.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

/**
 * No drying or trampling here, unlike the game's farmland.
 */
public class FarmlandBlock extends Block {
	public static final MapCodec<FarmlandBlock> CODEC = simpleCodec(FarmlandBlock::new);

	public FarmlandBlock(Properties properties) { super(properties); }
	public MapCodec<FarmlandBlock> codec() { return CODEC; }
}
