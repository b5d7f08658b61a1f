/*
 * Turns an Optional into a one-element stream, or an empty stream when absent.
 */
package net.ixvitia.kitten_heart.impl.util;

import java.util.Optional;
import java.util.stream.Stream;

public class StreamUtil {
    public static <T> Stream<T> optionalToStream(Optional<T> optional) {
        return optional.map(Stream::of).orElseGet(Stream::empty);
    }
}
