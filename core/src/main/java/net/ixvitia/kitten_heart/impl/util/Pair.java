/*
 * Holds two values of any types together in one immutable record, with of as a short factory.
 */
package net.ixvitia.kitten_heart.impl.util;

public record Pair<A, B>(A first, B second) {
    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
