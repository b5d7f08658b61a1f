/*
 * Holds a single final ResourcePath, set once in the constructor and read back through path().
 */
package net.ixvitia.kitten_six_seven.impl;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;

public class MusicCategoryState {
    private final ResourcePath path;

    public MusicCategoryState(ResourcePath path) {
        this.path = path;
    }

    public ResourcePath path() {
        return this.path;
    }
}
