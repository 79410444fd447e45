/*
 * A farmland block that behaves like vanilla farmland and adds only a codec that rebuilds it
 * through its own constructor from block properties.
 */
package net.drameto.autofeedanimals;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class AnimalFarmlandBlock extends FarmlandBlock {
        /**
         * simpleCodec passes the decoded properties to this constructor, so serialized states
         * decode back into this subclass rather than plain farmland.
         */
        public static final MapCodec<FarmlandBlock> CODEC = simpleCodec(AnimalFarmlandBlock::new);

        public AnimalFarmlandBlock(BlockBehaviour.Properties properties) {
                super(properties);
        }

        @Override
        public MapCodec<FarmlandBlock> codec() {
                return CODEC;
        }
}
