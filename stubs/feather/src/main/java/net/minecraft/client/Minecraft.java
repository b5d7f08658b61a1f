// Stand-in for the game's client: the running game and what it holds.
package net.minecraft.client;

import net.minecraft.unmapped.C_03111506;
import net.minecraft.unmapped.C_5553933;
import net.minecraft.unmapped.Font;

public class Minecraft {
    /** The running game, under two game versions' names. */
    public static Minecraft f_7951283;
    public static Minecraft f_33079084;

    /** The world being played; null in the menus. */
    public C_5553933 f_5854988;
    /** The sound manager, under two game versions' names. */
    public C_03111506 f_3843367 = new C_03111506();
    public C_03111506 f_52467463 = this.f_3843367;
    public Font f_0426313 = new Font();

    public Minecraft() {
        f_7951283 = this;
        f_33079084 = this;
    }
}
