/*
 * Plays a Sound by converting it with SoundUtil.soundFromInternalID and passing the result to the
 * client's f_3843367 member.
 */
package net.ixvitia.kitten_speech.impl.service;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_cube.impl.service.SoundPlayerService;
import net.ixvitia.kitten_speech.impl.util.SoundUtil;

public class SoundPlayerServiceImpl implements SoundPlayerService {
    private Minecraft client() {
        return Minecraft.f_7951283;
    }

    @Override
    public void playSound(Sound sound) {
        // Both float arguments are fixed at 1.0f for every sound.
        this.client().f_3843367.m_7271958(SoundUtil.soundFromInternalID(sound), 1.0f, 1.0f);
    }
}
