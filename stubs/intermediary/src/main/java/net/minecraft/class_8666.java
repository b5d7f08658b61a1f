// Stand-in for the game's pair of widget sprites: normal and highlighted.
package net.minecraft;

public record class_8666(class_2960 normal, class_2960 highlighted) {
}
