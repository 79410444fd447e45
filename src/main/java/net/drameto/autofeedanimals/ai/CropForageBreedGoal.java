/*
 * A goal with no control flags whose canUse is always true, so it can run alongside movement
 * goals; each tick it hands to the crop manager.
 */
package net.drameto.autofeedanimals.ai;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;

public final class CropForageBreedGoal extends Goal {
        private final Animal animal;

        public CropForageBreedGoal(Animal animal) {
                this.animal = animal;
        }

        @Override
        public boolean canUse() {
                return true;
        }

        @Override
        public void tick() {
                AnimalCropManager.tick(animal);
        }
}
