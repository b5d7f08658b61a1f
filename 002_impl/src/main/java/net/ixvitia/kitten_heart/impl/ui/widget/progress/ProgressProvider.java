package net.ixvitia.kitten_heart.impl.ui.widget.progress;

import java.time.Duration;

/**
 * Played time, total time and completed share of one playing entry.
 */
public interface ProgressProvider {
    double percentComplete();
    Duration playedDuration();
    Duration totalDuration();
}
