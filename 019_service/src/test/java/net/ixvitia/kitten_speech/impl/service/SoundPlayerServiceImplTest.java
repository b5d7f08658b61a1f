/*
 * Runs TestGame's shared sound playing check on a new SoundPlayerServiceImpl.
 */
package net.ixvitia.kitten_speech.impl.service;

import net.ixvitia.platform.TestGame;
import org.junit.jupiter.api.Test;

class SoundPlayerServiceImplTest {
    @Test
    void playsTheSoundOnTheGameSoundManager() {
        TestGame.assertPlays(new SoundPlayerServiceImpl());
    }
}
