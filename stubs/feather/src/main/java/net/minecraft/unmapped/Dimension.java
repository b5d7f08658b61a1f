// Stand-in for the game's dimension of a world.
package net.minecraft.unmapped;

public class Dimension {
    /** Whether this is the nether. */
    public boolean f_9892467;
}
