// Stand-in for the game's entity types.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Animal> COW = animal("cow"), MOOSHROOM = animal("mooshroom"), SHEEP = animal("sheep"),
			PIG = animal("pig"), CHICKEN = animal("chicken"), RABBIT = animal("rabbit"), LLAMA = animal("llama"),
			GOAT = animal("goat"), HORSE = animal("horse");

	private static EntityType<Animal> animal(String name) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse(name), new EntityType<>()); }

	/**
	 * This always builds an Animal, while the game uses each type's own factory.
	 */
	@SuppressWarnings("unchecked")
	public T create(Level level) { return (T) new Animal(this, level); }
}
