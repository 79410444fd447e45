// Stand-in for DataFixerUpper's MapCodec: the type alone.
package com.mojang.serialization;

public class MapCodec<A> {
}
