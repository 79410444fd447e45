// Stand-in for the game's block.
package net.minecraft.world.level.block;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_ALL = 3;
	public Item item;

	public Block(Properties properties) { }

	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(); }

	public BlockState defaultBlockState() { return new BlockState(this, 0); }
	public boolean canSurvive(BlockState state, Level level, BlockPos pos) { return true; }
	/**
	 * Null when no BlockItem was made, unlike the game, which gives air.
	 */
	public Item asItem() { return item; }
}
