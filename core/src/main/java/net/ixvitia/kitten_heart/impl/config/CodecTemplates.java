package net.ixvitia.kitten_heart.impl.config;

import java.time.Duration;
import java.time.Instant;

import com.mojang.datafixers.util.Either;
import net.ixvitia.kitten_heart.impl.resource.TransformsTo;
import com.mojang.serialization.Codec;

public class CodecTemplates {
    /**
     * A duration written as whole seconds.
     */
    public static final Codec<Duration> SECONDS_PASSED_CODEC = Codec.LONG.xmap(Duration::ofSeconds, Duration::getSeconds);

    /**
     * An instant written as seconds since the epoch.
     */
    public static final Codec<Instant> EPOCH_SECOND_CODEC = Codec.LONG.xmap(Instant::ofEpochSecond, Instant::getEpochSecond);

    /**
     * Reads a path string as an existing value through the path codec, or an object as new data
     * through the data codec, and writes each back the same way.
     */
    @SuppressWarnings("unchecked")
    public static <T, D extends TransformsTo<T>> Codec<TransformsTo<T>> byDataOrPath(Codec<T> pathCodec, Codec<D> dataCodec) {
        return Codec.either(pathCodec, dataCodec).xmap(
            either -> either.<TransformsTo<T>>map(TransformsTo.Inert::new, data -> data),
            value -> value instanceof TransformsTo.Inert<T> inert ? Either.left(inert.value()) : Either.right((D) value)
        );
    }
}
