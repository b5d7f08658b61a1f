/*
 * Pairs a matcher type's name with the map codec that reads and writes matchers of that type. Each
 * shown matcher returns one shared instance from type().
 */
package net.ixvitia.kitten_heart.impl.config.filter.match;

import net.ixvitia.kitten_heart.impl.config.dispatch.DispatchType;
import com.mojang.serialization.MapCodec;

public class MatcherType implements DispatchType<Matcher, MatcherType> {
    private final String name;
    private final MapCodec<? extends Matcher> codec;

    public MatcherType(String name, MapCodec<? extends Matcher> codec) {
        this.name = name;
        this.codec = codec;
    }

    /**
     * Static factory that does exactly what the constructor does. The metadata matchers use it.
     */
    public static MatcherType create(String name, MapCodec<? extends Matcher> codec) {
        return new MatcherType(name, codec);
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public MapCodec<? extends Matcher> codec() {
        return codec;
    }
    
}
