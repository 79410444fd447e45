// Stand-in for the game's entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	private final Level level;
	/**
	 * Starts null here, unlike the game, which starts entities at the origin.
	 */
	private BlockPos pos;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public int getId() { return id; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public BlockPos blockPosition() { return pos; }
	public void setPos(BlockPos pos) { this.pos = pos; }

	public void tick() { }
}
