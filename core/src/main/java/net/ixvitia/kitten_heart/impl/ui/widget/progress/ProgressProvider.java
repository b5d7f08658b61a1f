package net.ixvitia.kitten_heart.impl.ui.widget.progress;

import java.time.Duration;

/**
 * Played time, total time and completed share of one playing entry.
 */
public interface ProgressProvider {
    /**
     * The share of the total that has been played; zero when the total is zero.
     */
    default double percentComplete() {
        Duration whole = this.totalDuration();
        return whole.isZero() ? 0 : (double) this.playedDuration().toMillis() / whole.toMillis();
    }
    Duration playedDuration();
    Duration totalDuration();
}
