package net.ixvitia.kit_tunes.api.music;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;

/**
 * A piece of music, matched to the game's sounds by their paths.
 */
public interface Track {
    ResourcePath path();

    /**
     * The sound paths ("namespace:path") that play this track.
     */
    List<String> matches();

    String name();

    Component asComponent();

    /**
     * The track's name with its artist's.
     */
    Component description();

    Artist artist();

    Optional<Album> album();

    Duration duration();
}
