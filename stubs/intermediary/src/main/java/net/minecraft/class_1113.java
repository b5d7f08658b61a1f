// Stand-in for the game's sound to play: the sound's location and its category.
package net.minecraft;

public record class_1113(class_2960 location, class_3419 category) {
}
