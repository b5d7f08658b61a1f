/*
 * Declares what an album exposes: its path, name, display text, optional art path and its tracks.
 */
package net.ixvitia.kit_tunes.api.music;

import java.util.List;
import java.util.Optional;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;

public interface Album {
    ResourcePath path();

    String name();

    Component asComponent();

    Optional<ResourcePath> albumArtPath();

    List<Track> tracks();
}
