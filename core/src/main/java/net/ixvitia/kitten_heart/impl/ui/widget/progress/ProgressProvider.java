package net.ixvitia.kitten_heart.impl.ui.widget.progress;

import java.time.Duration;

/**
 * Played time, total time and completed share of one playing entry.
 */
public interface ProgressProvider {
    double percentComplete();
    Duration playedDuration();
    Duration totalDuration();

    /**
     * The share of the whole that has passed; zero when the whole is zero.
     */
    static double share(Duration part, Duration whole) {
        return whole.isZero() ? 0 : (double) part.toMillis() / whole.toMillis();
    }
}
