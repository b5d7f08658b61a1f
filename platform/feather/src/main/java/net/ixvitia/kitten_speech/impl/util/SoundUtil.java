package net.ixvitia.kitten_speech.impl.util;

import net.ixvitia.kitten_cube.impl.ui.sound.Sound;

/** Gives the game's form of the project's sounds. */
public class SoundUtil {
    /** Returns the name the game plays the sound by: its id's "namespace:path" form. */
    public static String soundFromInternalID(Sound sound) {
        return sound.id().representation();
    }
}
