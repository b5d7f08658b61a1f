/*
 * Pairs a namespace with a path as a ResourcePath and parses the "namespace:path" text form.
 */
package net.ixvitia.kitten_heart.impl.resource;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import com.mojang.serialization.DataResult;

public record ResourcePathImpl(String namespace, String path) implements ResourcePath {
    /**
     * Splits "namespace:path" at the first ':'.
     */
    public static DataResult<ResourcePath> fromString(String representation) {
        int split = representation.indexOf(':');
        if (split < 0) {
            return DataResult.error(() -> "Not a namespaced path: " + representation);
        }

        // Example: "a:b:c" gives namespace "a" and path "b:c", and ":x" gives an empty namespace.
        return DataResult.success(new ResourcePathImpl(representation.substring(0, split), representation.substring(split + 1)));
    }
}
