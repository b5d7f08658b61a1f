package net.ixvitia.kitten_cube.impl.service;

import net.ixvitia.kitten_cube.impl.ui.sound.Sound;

/**
 * Plays UI sounds through the game.
 */
public interface SoundPlayerService {
    void playSound(Sound sound);
}
