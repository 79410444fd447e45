// Stand-in for the game's mob; goalSelector is public, as the access widener makes it.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends Entity {
	public final GoalSelector goalSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);

	public Mob(EntityType<?> type, Level level) { super(type, level); }
	public PathNavigation getNavigation() { return navigation; }

	public void tick() {
		goalSelector.tick();
		navigation.tick();
	}
}
