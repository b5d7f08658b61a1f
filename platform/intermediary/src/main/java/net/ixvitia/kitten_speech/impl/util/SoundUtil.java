package net.ixvitia.kitten_speech.impl.util;

import net.minecraft.class_1113;
import net.minecraft.class_3419;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public final class SoundUtil {
    /**
     * The game's sound for the id, played as a UI sound.
     */
    public static class_1113 soundFromInternalID(Sound sound) {
        return new class_1113(ResourceConverter.internalToMinecraftType(sound.id()), class_3419.MASTER);
    }
}
