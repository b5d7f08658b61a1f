package net.ixvitia.kitten_heart.impl.config.dispatch;

/**
 * A value that knows which kind of its group it is.
 */
public interface SpecifiesType<T extends SpecifiesType<T, D>, D extends DispatchType<T, D>> {
    D type();
}
