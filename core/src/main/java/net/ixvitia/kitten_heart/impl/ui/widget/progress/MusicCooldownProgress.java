/*
 * Reports how far the wait before the next song has run. Elapsed and total time are read from
 * MusicCooldownService on each call, so the values follow the service with no copy kept here.
 */
package net.ixvitia.kitten_heart.impl.ui.widget.progress;

import java.time.Duration;

import net.ixvitia.kitten_braincell.impl.service.client.MusicCooldownService;

/**
 * The wait before the game's next song.
 */
public class MusicCooldownProgress implements ProgressProvider {
    @Override
    public Duration playedDuration() {
        return MusicCooldownService.instance().elapsedCooldown();
    }

    @Override
    public Duration totalDuration() {
        return MusicCooldownService.instance().totalCooldown();
    }
}
