// Stand-in for the game's navigation: one block a tick, straight to the target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
	private final Mob mob;
	private BlockPos target;

	public PathNavigation(Mob mob) { this.mob = mob; }

	/**
	 * Ignores speed and always returns true; the game's pathfinding can fail and return false.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		target = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		return true;
	}

	public void tick() {
		if (target == null)
			return;
		BlockPos pos = mob.blockPosition();
		mob.setPos(pos.offset(Integer.signum(target.getX() - pos.getX()), Integer.signum(target.getY() - pos.getY()), Integer.signum(target.getZ() - pos.getZ())));
	}
}
