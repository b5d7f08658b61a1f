package net.ixvitia.kitten_heart.impl.config.dispatch;

import com.mojang.serialization.MapCodec;

/**
 * One kind of T, named by the "type" field in config.
 */
public interface DispatchType<T, D extends DispatchType<T, D>> {
    String name();

    /**
     * The codec for the fields of this kind.
     */
    MapCodec<? extends T> codec();
}
