// Stand-in for the game's client world.
package net.minecraft.unmapped;

public class C_5553933 {
    public Dimension f_6669533 = new Dimension();
}
