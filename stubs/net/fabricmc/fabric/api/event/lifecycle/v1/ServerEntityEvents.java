// Stand-in for Fabric API's server entity events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public final class ServerEntityEvents {
	/**
	 * Listeners sit in a plain list, without Fabric's invoker.
	 */
	public static final Event<Load> ENTITY_LOAD = new Event<>();

	public interface Load { void onLoad(Entity entity, ServerLevel world); }
}
