package net.ixvitia.kit_tunes.api.util.result;

import java.util.Optional;

import net.ixvitia.kit_tunes.api.error.TranslatableException;

/**
 * The outcome of an operation: a value, or the exception it failed with.
 */
public interface Result<T> {
    boolean isErr();

    Optional<TranslatableException> asErr();
}
