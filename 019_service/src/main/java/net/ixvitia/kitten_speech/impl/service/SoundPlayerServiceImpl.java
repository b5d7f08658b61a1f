/*
 * Plays a Sound by converting it with SoundUtil.soundFromInternalID and handing the result to
 * method_4873 on the object returned by the client's method_1483.
 */
package net.ixvitia.kitten_speech.impl.service;

import net.minecraft.class_310;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_cube.impl.service.SoundPlayerService;
import net.ixvitia.kitten_speech.impl.util.SoundUtil;

public class SoundPlayerServiceImpl implements SoundPlayerService {
    /**
     * Looked up through the static method_1551 on every call instead of stored, so this service
     * keeps no state of its own.
     */
    private class_310 client() {
        return class_310.method_1551();
    }

    @Override
    public void playSound(Sound sound) {
        this.client().method_1483().method_4873(SoundUtil.soundFromInternalID(sound));
    }

}
