// Stand-in for the game's sounds of one sound event, of which it picks one at random.
package net.minecraft;

public class class_1146 {
}
