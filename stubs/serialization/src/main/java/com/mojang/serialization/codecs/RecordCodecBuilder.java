// Stand-in for the serialization library's RecordCodecBuilder: builds record codecs from fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import java.util.function.BiFunction;
import java.util.function.Function;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

/** A field of record {@code O}: its map codec and its getter. */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    /** Builds a record codec from its fields. */
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return mapCodec(builder).codec();
    }

    /** Builds a record map codec from its fields. */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    @SafeVarargs
    private static <O> MapCodec<O> build(Function<JsonObject, DataResult<O>> decoder, RecordCodecBuilder<O, ?>... fields) {
        return new MapCodec<>() {
            public DataResult<O> decode(JsonObject input) {
                return decoder.apply(input);
            }

            public DataResult<JsonObject> encode(O value, JsonObject into) {
                DataResult<JsonObject> out = DataResult.success(into);
                for (RecordCodecBuilder<O, ?> field : fields) {
                    out = out.flatMap(o -> field.encode(value, o));
                }
                return out;
            }
        };
    }

    private DataResult<JsonObject> encode(O value, JsonObject into) {
        return this.codec.encode(this.getter.apply(value), into);
    }

    /** Groups the fields of record {@code O}. */
    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return (i, f) -> build(in -> f1.codec.decode(in).map(f), f1);
        }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return (i, f) -> build(in -> f1.codec.decode(in).flatMap(a -> f2.codec.decode(in).map(b -> f.apply(a, b))), f1, f2);
        }

        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            return (i, f) -> build(in -> f1.codec.decode(in).flatMap(a -> f2.codec.decode(in).flatMap(b -> f3.codec.decode(in)
                .map(c -> f.apply(a, b, c)))), f1, f2, f3);
        }

        public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5) {
            return (i, f) -> build(in -> f1.codec.decode(in).flatMap(a -> f2.codec.decode(in).flatMap(b -> f3.codec.decode(in)
                .flatMap(c -> f4.codec.decode(in).flatMap(d -> f5.codec.decode(in).map(e -> f.apply(a, b, c, d, e)))))), f1, f2, f3, f4, f5);
        }
    }

    /** One grouped field; {@code apply} makes the record codec. */
    public interface P1<O, F1> {
        MapCodec<O> apply(Instance<O> instance, Function<F1, O> f);
    }

    /** Two grouped fields; {@code apply} makes the record codec. */
    public interface P2<O, F1, F2> {
        MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> f);
    }

    /** Three grouped fields; {@code apply} makes the record codec. */
    public interface P3<O, F1, F2, F3> {
        MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> f);
    }

    /** Five grouped fields; {@code apply} makes the record codec. */
    public interface P5<O, F1, F2, F3, F4, F5> {
        MapCodec<O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> f);
    }
}
