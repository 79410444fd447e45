// Stand-in for the game's registry, in the order registered.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

	/**
	 * There is no frozen-registry check here, unlike the game, which refuses late registration.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		if (registry.values.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Already registered: " + id);
		return value;
	}

	public T get(ResourceLocation id) { return values.get(id); }

	public ResourceLocation getKey(T value) {
		for (ResourceLocation id : values.keySet())
			if (values.get(id) == value)
				return id;
		return null;
	}

	public Iterator<T> iterator() { return values.values().iterator(); }
}
