// Stand-in for the serialization library's Either: one of two values.
package com.mojang.datafixers.util;

import java.util.function.Function;

/** Holds either a left or a right value. */
public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    /** Wraps a left value. */
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null);
    }

    /** Wraps a right value. */
    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value);
    }

    /** Applies the function of the held side. */
    public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
        return this.left != null ? l.apply(this.left) : r.apply(this.right);
    }
}
