/*
 * Implements SoundPlayerService by converting each Sound through SoundUtil and passing the result
 * to the Minecraft client instance.
 */
package net.ixvitia.kitten_speech.impl.service;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_cube.impl.service.SoundPlayerService;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_speech.impl.util.SoundUtil;

public class SoundPlayerServiceImpl implements SoundPlayerService {
    /**
     * Read on every call rather than cached, so playSound uses whatever the static field holds at
     * that moment.
     */
    private Minecraft client() {
        return Minecraft.f_33079084;
    }

    @Override
    public void playSound(Sound sound) {
        this.client().f_52467463.m_61706856(SoundUtil.soundFromInternalID(sound), 1.0F, 1.0F);
    }
}
