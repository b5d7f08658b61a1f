package net.ixvitia.kitten_heart.impl.ui.widget.progress;

import java.time.Duration;

import net.ixvitia.kitten_braincell.impl.service.client.MusicCooldownService;

/**
 * The wait before the game's next song.
 */
public class MusicCooldownProgress implements ProgressProvider {
    /**
     * The share of the whole that has passed; zero when the whole is zero.
     */
    public static double share(Duration part, Duration whole) {
        return whole.isZero() ? 0 : (double) part.toMillis() / whole.toMillis();
    }

    @Override
    public double percentComplete() {
        return share(this.playedDuration(), this.totalDuration());
    }

    @Override
    public Duration playedDuration() {
        return MusicCooldownService.instance().elapsedCooldown();
    }

    @Override
    public Duration totalDuration() {
        return MusicCooldownService.instance().totalCooldown();
    }
}
