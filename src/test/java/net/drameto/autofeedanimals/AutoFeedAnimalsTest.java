/*
 * JUnit tests run the mod's initializer once for the class, then check the registered block and
 * item, the creative tab, the data generator and foraging. Each foraging case builds a fresh
 * ServerLevel with farmland and a crop three blocks from a spawned animal. It ticks 200 times and
 * reads isInLove as proof that the animal ate.
 */
package net.drameto.autofeedanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.drameto.autofeedanimals.client.AutoFeedAnimalsDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import org.junit.BeforeClass;
import org.junit.Test;

public class AutoFeedAnimalsTest {
	/**
	 * This is three blocks east of the spawn at (0, 64, 0); at one block a tick the animal arrives
	 * well within the 200 ticks that eats() waits.
	 */
	private static final BlockPos CROP = new BlockPos(3, 64, 0);
	private ServerLevel level;

	@BeforeClass
	public static void initialize() {
		// The registries are static and shared by every test, so initialization runs once for the
		// whole class rather than before each test.
		new AutoFeedAnimals().onInitialize();
	}

	@Test
	public void registersAnimalFarmlandAndItsItem() {
		ResourceLocation id = ResourceLocation.parse("autofeedanimals:animal_farmland");
		assertTrue(BuiltInRegistries.BLOCK.get(id) instanceof AnimalFarmlandBlock);
		assertEquals(id, BuiltInRegistries.ITEM.getKey(ModBlocks.ANIMAL_FARMLAND.asItem()));
	}

	@Test
	public void creativeTabHoldsAnimalFarmlandAlone() {
		var items = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("autofeedanimals:autofeedanimals")).getDisplayItems();
		assertEquals(1, items.size());
		assertEquals(ModBlocks.ANIMAL_FARMLAND.asItem(), items.get(0).getItem());
	}

	@Test
	public void dataGeneratorCreatesOnePack() {
		FabricDataGenerator generator = new FabricDataGenerator();
		new AutoFeedAnimalsDataGenerator().onInitializeDataGenerator(generator);
		assertEquals(1, generator.packs.size());
	}

	@Test
	public void cowWalksToRipeWheatEatsReplantsAndFallsInLove() {
		assertTrue(eats(EntityType.COW, 0, ModBlocks.ANIMAL_FARMLAND, Blocks.WHEAT, 7));
		// A crop back at age 0 shows that it was replanted rather than only removed.
		assertEquals(((CropBlock) Blocks.WHEAT).getStateForAge(0), level.getBlockState(CROP));
	}

	@Test
	public void foragesOnlyRipeCropsOfItsDietOnAnimalFarmlandWhenAdultAndRested() {
		assertFalse(eats(EntityType.COW, 0, Blocks.FARMLAND, Blocks.WHEAT, 7));
		assertFalse(eats(EntityType.COW, 0, ModBlocks.ANIMAL_FARMLAND, Blocks.WHEAT, 6));
		assertFalse(eats(EntityType.PIG, 0, ModBlocks.ANIMAL_FARMLAND, Blocks.WHEAT, 7));
		assertTrue(eats(EntityType.PIG, 0, ModBlocks.ANIMAL_FARMLAND, Blocks.CARROTS, 7));
		// Age -24000 makes a baby, which must not eat.
		assertFalse(eats(EntityType.COW, -24000, ModBlocks.ANIMAL_FARMLAND, Blocks.WHEAT, 7));
		// After one meal a new ripe crop must still stand COOLDOWN_TICKS - 100 ticks later and be
		// eaten within the next 300, so the animal waits about one cooldown between meals.
		eats(EntityType.COW, 0, ModBlocks.ANIMAL_FARMLAND, Blocks.WHEAT, 7);
		level.setBlock(CROP, ((CropBlock) Blocks.WHEAT).getStateForAge(7), Block.UPDATE_ALL);
		tick(AutoFeedAnimals.COOLDOWN_TICKS - 100);
		assertEquals(7, level.getBlockState(CROP).age());
		tick(300);
		assertEquals(0, level.getBlockState(CROP).age());
	}

	/**
	 * Replaces the level field on each call, so asserts that follow read this scenario's blocks;
	 * ages 0 and below are passed straight to setAge.
	 */
	private boolean eats(EntityType<Animal> type, int age, Block farmland, Block crop, int cropAge) {
		level = new ServerLevel();
		level.setBlock(CROP.below(), farmland.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(CROP, ((CropBlock) crop).getStateForAge(cropAge), Block.UPDATE_ALL);
		Animal animal = type.create(level);
		animal.setPos(new BlockPos(0, 64, 0));
		animal.setAge(age);
		level.addFreshEntity(animal);
		tick(200);
		return animal.isInLove();
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}
}
