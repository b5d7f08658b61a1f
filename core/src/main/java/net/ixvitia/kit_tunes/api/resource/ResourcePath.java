package net.ixvitia.kit_tunes.api.resource;

/**
 * A namespaced path to a game resource, such as "kit_tunes:music/track/foo".
 */
public interface ResourcePath {
    String namespace();

    String path();

    /**
     * The "namespace:path" form.
     */
    default String representation() {
        return this.namespace() + ":" + this.path();
    }
}
