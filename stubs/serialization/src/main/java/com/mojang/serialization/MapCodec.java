// Stand-in for the serialization library's MapCodec: fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Function;
import java.util.function.Supplier;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Converts a value to and from fields of a JSON object. */
public interface MapCodec<A> {
    DataResult<A> decode(JsonObject input);

    /** Adds the value's fields to {@code into} and returns it. */
    DataResult<JsonObject> encode(A value, JsonObject into);

    /** Reads and writes no fields. */
    static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject input) {
                return DataResult.success(value.get());
            }

            public DataResult<JsonObject> encode(A a, JsonObject into) {
                return DataResult.success(into);
            }
        };
    }

    /** A JSON object made of these fields. */
    default Codec<A> codec() {
        return Codec.of(j -> j.isJsonObject() ? decode(j.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + j),
            a -> encode(a, new JsonObject()).map(o -> o));
    }

    /** Makes these fields a record field read by {@code getter}. */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
