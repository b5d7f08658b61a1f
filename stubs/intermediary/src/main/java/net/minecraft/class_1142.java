// Stand-in for the game's music tracker: the wait, in ticks, before it plays the next song.
package net.minecraft;

public class class_1142 {
    /** The whole wait. */
    public int delay;
    /** What is left of it. */
    public int countdown;
}
