/*
 * Turns a mod sound into the game's sound instance for the same id.
 */
package net.ixvitia.kitten_speech.impl.util;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class SoundUtil {
    /**
     * The game's sound for a sound's id.
     */
    public static SoundInstance soundFromInternalID(Sound sound) {
        // The id is converted as namespace and path by ResourceConverter.
        return new SoundInstance(ResourceConverter.internalToMinecraftType(sound.id()));
    }
}
