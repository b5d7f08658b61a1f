package net.ixvitia.kit_tunes.api.music.history;

import java.time.Instant;
import java.util.List;
import java.util.Optional;

import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Track;

/**
 * One listen of a track, with the names of the scrobblers that accepted it.
 */
public record ListenRecord(Track track, Optional<Album> album, Instant timestamp, ListenDurations durations, List<String> succeededScrobblers) {
}
