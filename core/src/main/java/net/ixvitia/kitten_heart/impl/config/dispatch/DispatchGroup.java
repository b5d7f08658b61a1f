package net.ixvitia.kitten_heart.impl.config.dispatch;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/**
 * The kinds of T that config can name.
 */
public record DispatchGroup<T extends SpecifiesType<T, D>, D extends DispatchType<T, D>>(String name, List<D> types) {
    /**
     * Reads the "type" field, then that kind's own fields.
     */
    public Codec<T> codec() {
        return Codec.STRING.comapFlatMap(this::byName, DispatchType::name)
            .dispatch("type", SpecifiesType::type, DispatchType::codec);
    }

    private DataResult<D> byName(String typeName) {
        return this.types.stream().filter(type -> type.name().equals(typeName)).findFirst()
            .map(DataResult::success)
            .orElseGet(() -> DataResult.error(() -> String.format("Unknown %s type %s", this.name, typeName)));
    }
}
