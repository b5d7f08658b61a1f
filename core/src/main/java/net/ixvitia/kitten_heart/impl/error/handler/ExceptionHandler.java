/*
 * Turns translatable exceptions into log output, either right away or through a fallback function
 * that logs and then yields a fixed value.
 */
package net.ixvitia.kitten_heart.impl.error.handler;

import java.util.function.Function;

import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kitten_heart.impl.KitTunes;

public class ExceptionHandler {
    
    /**
     * Every call of the returned function logs the exception with the given message and returns
     * the same value object each time.
     */
    public static <T> Function<TranslatableException, T> returning(T value, String errorMessage) {
        return (e) -> {
            ExceptionHandler.handle(errorMessage, e);
            return value;
        };
    }

    public static void handle(String errorMessage, TranslatableException e) {
        // Exceptions whose isLogged() is false are ignored with no output. Logged ones go to the
        // info level, with the exception passed alongside the message.
        if (e.isLogged()) {
            KitTunes.LOGGER.info(errorMessage, e);
        }
    }

    public static void handle(TranslatableException e) {
        ExceptionHandler.handle(e.getMessage(), e);
    }

}
