// Stand-in for the serialization library's Codec: converts values to and from JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import com.mojang.datafixers.util.Either;

/** Converts values to and from JSON. */
public interface Codec<A> {
    Codec<String> STRING = of(j -> j.isJsonPrimitive() && j.getAsJsonPrimitive().isString()
            ? DataResult.success(j.getAsString()) : DataResult.error(() -> "Not a string: " + j),
        s -> DataResult.success(new JsonPrimitive(s)));
    Codec<Long> LONG = of(j -> j.isJsonPrimitive() && j.getAsJsonPrimitive().isNumber()
            ? DataResult.success(j.getAsLong()) : DataResult.error(() -> "Not a number: " + j),
        n -> DataResult.success(new JsonPrimitive(n)));

    /**
     * Reads and writes JSON only, where the library's parse and encodeStart take a DynamicOps and
     * work for any format.
     */
    DataResult<A> parse(JsonElement input);

    DataResult<JsonElement> encodeStart(A value);

    /** Builds a codec from a decoder and an encoder. */
    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, DataResult<JsonElement>> encoder) {
        return new Codec<>() {
            public DataResult<A> parse(JsonElement input) {
                return decoder.apply(input);
            }

            public DataResult<JsonElement> encodeStart(A value) {
                return encoder.apply(value);
            }
        };
    }

    /** Maps values both ways. */
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    /** Maps values both ways; decoding may fail. */
    default <B> Codec<B> comapFlatMap(Function<? super A, ? extends DataResult<? extends B>> to, Function<? super B, ? extends A> from) {
        return of(j -> parse(j).flatMap(a -> to.apply(a).map(b -> b)), b -> encodeStart(from.apply(b)));
    }

    /** A required field. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject input) {
                return input.has(name) ? parse(input.get(name)) : DataResult.error(() -> "No key " + name);
            }

            public DataResult<JsonObject> encode(A value, JsonObject into) {
                return encodeStart(value).map(j -> {
                    into.add(name, j);
                    return into;
                });
            }
        };
    }

    /** An optional field. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            public DataResult<Optional<A>> decode(JsonObject input) {
                return input.has(name) ? field.decode(input).map(Optional::of) : DataResult.success(Optional.empty());
            }

            public DataResult<JsonObject> encode(Optional<A> value, JsonObject into) {
                return value.map(v -> field.encode(v, into)).orElseGet(() -> DataResult.success(into));
            }
        };
    }

    /** A JSON array of values. */
    default Codec<List<A>> listOf() {
        return of(j -> {
            if (!j.isJsonArray()) {
                return DataResult.error(() -> "Not a list: " + j);
            }
            // Stops at the first element that fails and returns only its error, where the
            // library's list codec reads on and keeps a partial list of the elements that did
            // parse.
            DataResult<List<A>> out = DataResult.success(new ArrayList<>());
            for (JsonElement e : j.getAsJsonArray()) {
                out = out.flatMap(list -> parse(e).map(a -> {
                    list.add(a);
                    return list;
                }));
            }
            return out;
        }, list -> {
            JsonArray array = new JsonArray();
            DataResult<JsonElement> out = DataResult.success(array);
            for (A a : list) {
                out = out.flatMap(x -> encodeStart(a).map(j -> {
                    array.add(j);
                    return array;
                }));
            }
            return out;
        });
    }

    /** Tries {@code first}, then {@code second}. */
    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return of(j -> {
            DataResult<Either<F, S>> left = first.parse(j).map(Either::left);
            // When both codecs fail this gives only the second one's error, where the library's
            // either reports both messages.
            return left.errorMessage().isEmpty() ? left : second.parse(j).map(Either::right);
        }, e -> e.map(first::encodeStart, second::encodeStart));
    }

    /** An object whose {@code typeKey} field picks the map codec of the rest. */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        MapCodec<A> key = fieldOf(typeKey);
        return new MapCodec<E>() {
            public DataResult<E> decode(JsonObject input) {
                return key.decode(input).flatMap(t -> codec.apply(t).decode(input).map(e -> e));
            }

            public DataResult<JsonObject> encode(E value, JsonObject into) {
                A t = type.apply(value);
                return key.encode(t, into).flatMap(o -> ((MapCodec<E>) codec.apply(t)).encode(value, o));
            }
        }.codec();
    }
}
