/*
 * Plays interface sounds on the game client by converting an internal Sound identifier with
 * SoundUtil and passing the result to the client's sound manager.
 */
package net.ixvitia.kitten_speech.impl.service;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_cube.impl.service.SoundPlayerService;
import net.ixvitia.kitten_speech.impl.util.SoundUtil;

public class SoundPlayerServiceImpl implements SoundPlayerService {
    /**
     * Fetches the client singleton on each call instead of keeping it in a field.
     */
    private Minecraft client() {
        return Minecraft.getInstance();
    }

    @Override
    public void playSound(Sound soundID) {
        client().getSoundManager().play(SoundUtil.soundFromInternalID(soundID));
    }
}
