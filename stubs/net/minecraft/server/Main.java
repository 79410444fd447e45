// Stand-in for the game's start and Fabric Loader.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;

public class Main {
	/**
	 * Unlike the game's server start, this runs the entrypoints listed in fabric.mod.json itself,
	 * then reads setblock, summon, tick and list commands from standard input.
	 */
	public static void main(String[] args) throws Exception {
		JsonObject mod = json("/fabric.mod.json");
		String side = args.length > 0 ? args[0] : "";
		run(mod, "main", ModInitializer::onInitialize);
		if (side.equals("client")) {
			run(mod, "client", ClientModInitializer::onInitializeClient);
			JsonObject lang = json("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
				System.out.println(lang.get(tab.getDisplayName().key()).getAsString());
				for (var stack : tab.getDisplayItems())
					System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
			}
		} else if (side.equals("fabric-datagen")) {
			FabricDataGenerator generator = new FabricDataGenerator();
			run(mod, "fabric-datagen", (DataGeneratorEntrypoint entrypoint) -> entrypoint.onInitializeDataGenerator(generator));
			System.out.println("Packs created: " + generator.packs.size());
			return;
		}
		ServerLevel level = new ServerLevel();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] a = line.trim().split("\\s+");
			try {
				switch (a[0]) {
					case "setblock" -> {
						String[] id = a[4].split("\\[age=|]");
						Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id[0]));
						level.setBlock(pos(a, 1), id.length > 1 ? ((CropBlock) block).getStateForAge(Integer.parseInt(id[1])) : block.defaultBlockState(), Block.UPDATE_ALL);
					}
					case "summon" -> {
						Animal animal = (Animal) BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(a[1])).create(level);
						animal.setPos(pos(a, 2));
						animal.setAge(a.length > 5 ? Integer.parseInt(a[5]) : 0);
						level.addFreshEntity(animal);
					}
					case "tick" -> {
						for (int i = Integer.parseInt(a[1]); i > 0; i--)
							level.tick();
					}
					case "list" -> {
						level.blocks.forEach((pos, state) -> System.out.println(pos + " " + state));
						for (var entity : level.entities)
							System.out.println(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " " + entity.blockPosition() + " age " + ((Animal) entity).getAge() + (((Animal) entity).isInLove() ? ", in love" : ""));
					}
					default -> throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) { System.out.println("Unknown or bad command: " + line); }
		}
	}

	private static BlockPos pos(String[] a, int i) { return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }

	private static JsonObject json(String resource) { return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(resource))).getAsJsonObject(); }

	@SuppressWarnings("unchecked")
	private static <T> void run(JsonObject mod, String key, Consumer<T> entrypoint) throws Exception {
		// Only plain class names are handled here; Fabric Loader also accepts other entrypoint
		// forms.
		for (var className : mod.getAsJsonObject("entrypoints").getAsJsonArray(key))
			entrypoint.accept((T) Class.forName(className.getAsString()).getConstructor().newInstance());
	}
}
