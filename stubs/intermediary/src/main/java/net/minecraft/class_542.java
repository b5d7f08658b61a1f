// Stand-in for the game's launch arguments.
package net.minecraft;

public class class_542 {
}
