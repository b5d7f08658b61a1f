// Stand-in for the game's level renderer.
package net.minecraft;

public class class_761 {
}
