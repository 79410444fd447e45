// Stand-in for the game's crop: ages 0 to 7, on farmland.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
	public CropBlock(Properties properties) { super(properties); }
	public boolean isMaxAge(BlockState state) { return state.age() >= 7; }
	public BlockState getStateForAge(int age) { return new BlockState(this, age); }
	/**
	 * Light is not checked here, unlike the game's crops.
	 */
	public boolean canSurvive(BlockState state, Level level, BlockPos pos) { return level.getBlockState(pos.below()).getBlock() instanceof FarmlandBlock; }
}
