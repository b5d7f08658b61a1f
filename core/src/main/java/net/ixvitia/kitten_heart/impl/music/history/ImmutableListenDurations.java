/*
 * Stores a listen's progress and full durations as an immutable ListenDurations record.
 */
package net.ixvitia.kitten_heart.impl.music.history;

import java.time.Duration;

import net.ixvitia.kit_tunes.api.music.history.ListenDurations;

public record ImmutableListenDurations(Duration progress, Duration full) implements ListenDurations {
}
