/*
 * Reads the wait before the next song from the tracker's delay and countdown fields, both counted
 * in ticks, and gives them as durations at 50 ms a tick.
 */
package net.ixvitia.kitten_sonata.impl.service;

import java.time.Duration;

import net.minecraft.class_1142;
import net.minecraft.class_310;
import net.ixvitia.kitten_braincell.impl.service.client.MusicCooldownService;
import net.ixvitia.kitten_heart.impl.music.control.MusicControls;

/**
 * The wait that the game's music tracker counts down.
 */
public class MusicCooldownServiceImpl implements MusicCooldownService {
    private class_1142 tracker() {
        return class_310.method_1551().musicTracker;
    }

    @Override
    public MusicControls cooldownControls() {
        return new MusicControls();
    }

    @Override
    public Duration elapsedCooldown() {
        // Elapsed is the delay minus what is left: a delay of 1200 and a countdown of 200 give
        // 1000 ticks, which is 50 s of 60 s.
        return ticks(this.tracker().delay - this.tracker().countdown);
    }

    @Override
    public Duration totalCooldown() {
        return ticks(this.tracker().delay);
    }

    private static Duration ticks(int ticks) {
        // Multiplies as a long so that large tick counts do not overflow int.
        return Duration.ofMillis(ticks * 50L);
    }
}
