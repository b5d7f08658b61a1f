// Stand-in for the serialization library's DataResult: a value or an error.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/** A value, or an error message. */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    /** Returns a success. */
    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    /** Returns an error. */
    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    /** Returns the value of a success. */
    public Optional<R> result() {
        return Optional.ofNullable(this.error == null ? this.value : null);
    }

    /** Returns the message of an error. */
    public Optional<String> errorMessage() {
        return Optional.ofNullable(this.error).map(Supplier::get);
    }

    /** Maps the value of a success. */
    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return this.error == null ? success(function.apply(this.value)) : error(this.error);
    }

    /** Chains a result onto a success. */
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return this.error == null ? function.apply(this.value) : error(this.error);
    }

    /** Returns the value, or throws {@link IllegalStateException} on an error. */
    public R getOrThrow() {
        if (this.error != null) {
            throw new IllegalStateException(this.error.get());
        }
        return this.value;
    }
}
