// Stand-in for the game's block state: a block and a crop's age.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;

/**
 * Compared by value; the game shares one instance per state.
 */
public record BlockState(Block block, int age) {
	public Block getBlock() { return block; }
	public boolean canSurvive(Level level, BlockPos pos) { return block.canSurvive(this, level, pos); }
	public String toString() { return BuiltInRegistries.BLOCK.getKey(block) + (block instanceof CropBlock ? "[age=" + age + "]" : ""); }
}
