package net.ixvitia.kitten_cube.impl.ui.sound;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;

/**
 * A sound of the game, by its id.
 */
public record Sound(ResourcePath id) {
}
