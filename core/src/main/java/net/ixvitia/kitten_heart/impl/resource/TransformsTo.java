package net.ixvitia.kitten_heart.impl.resource;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;

/**
 * Decoded data that becomes a value once it is given the path it was found at.
 */
public interface TransformsTo<T> {
    T transform(ResourcePath path);

    /**
     * An already existing value, which ignores the path.
     */
    record Inert<T>(T value) implements TransformsTo<T> {
        @Override
        public T transform(ResourcePath path) {
            return this.value;
        }
    }
}
