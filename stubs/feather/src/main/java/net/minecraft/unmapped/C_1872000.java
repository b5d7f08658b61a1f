// Stand-in for the game's sound manager of an older version.
package net.minecraft.unmapped;

import paulscode.sound.SoundSystem;

public class C_1872000 {
    /** The sound system that plays the game's sounds. */
    public static SoundSystem f_7021715;
}
