// Stand-in for the game's sound manager.
package net.minecraft.unmapped;

import java.util.ArrayList;
import java.util.List;

public class C_03111506 {
    /** Names of the sounds played, oldest first. */
    public final List<String> played = new ArrayList<>();

    /** Plays the named sound at a volume and pitch. */
    public void m_7271958(String sound, float volume, float pitch) {
        this.played.add(sound);
    }

    /** The same, under another game version's name. */
    public void m_61706856(String sound, float volume, float pitch) {
        this.m_7271958(sound, volume, pitch);
    }
}
