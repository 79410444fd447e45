// Stand-in for the game's animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Animal extends Mob {
	/**
	 * Age stays fixed here; the game moves it toward zero each tick.
	 */
	private int age;
	private int inLove;

	public Animal(EntityType<?> type, Level level) { super(type, level); }
	public int getAge() { return age; }
	public void setAge(int age) { this.age = age; }
	public boolean canFallInLove() { return inLove <= 0; }
	public void setInLove(Player player) { inLove = 600; }
	public boolean isInLove() { return inLove > 0; }

	public void tick() {
		super.tick();
		if (inLove > 0)
			inLove--;
	}
}
