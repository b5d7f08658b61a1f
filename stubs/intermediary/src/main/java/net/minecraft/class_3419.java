// Stand-in for the game's sound categories.
package net.minecraft;

public enum class_3419 {
    MASTER,
    MUSIC
}
