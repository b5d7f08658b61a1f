package net.ixvitia.kit_tunes.api.music.history;

import java.time.Duration;

/**
 * How long a track was listened to, and its whole length.
 */
public interface ListenDurations {
    Duration progress();

    Duration full();
}
