// Stand-in for the game's handler of level events, such as a jukebox starting a song.
package net.minecraft;

public class class_9959 {
}
