package net.ixvitia.kitten_braincell.impl.service.client;

import java.time.Duration;

import net.ixvitia.kitten_braincell.impl.service.manager.ClientServices;
import net.ixvitia.kitten_heart.impl.music.control.MusicControls;

/**
 * The game's wait before it plays the next song.
 */
public interface MusicCooldownService {
    static MusicCooldownService instance() {
        return ClientServices.MUSIC_SERVICE.get();
    }

    MusicControls cooldownControls();

    /**
     * How long the game has waited so far.
     */
    Duration elapsedCooldown();

    /**
     * How long the whole wait lasts.
     */
    Duration totalCooldown();
}
