package net.ixvitia.kit_tunes.impl.util.result;

import java.util.Optional;

import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kit_tunes.api.util.result.Result;

public class ResultImpl<T> implements Result<T> {
    private final TranslatableException error;

    private ResultImpl(TranslatableException error) {
        this.error = error;
    }

    /**
     * Runs the operation, catching the exception it may fail with.
     */
    public static <T> Result<T> fromOp(Operation<T> op) {
        try {
            op.run();
            return new ResultImpl<>(null);
        } catch (TranslatableException e) {
            return new ResultImpl<>(e);
        }
    }

    @Override
    public boolean isErr() {
        return this.error != null;
    }

    @Override
    public Optional<TranslatableException> asErr() {
        return Optional.ofNullable(this.error);
    }

    /**
     * An operation that gives a value or fails with a TranslatableException.
     */
    public interface Operation<T> {
        T run() throws TranslatableException;
    }
}
