// Stand-in for the game's mouse click: where, and GLFW's button code (0 left, 1 right, 2 middle).
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
