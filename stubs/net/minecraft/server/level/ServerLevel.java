// Stand-in for the game's server level: it ticks its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(entity, this));
		return true;
	}

	/**
	 * Only time and entities advance; the game's tick also grows crops.
	 */
	public void tick() {
		gameTime++;
		entities.forEach(Entity::tick);
	}
}
