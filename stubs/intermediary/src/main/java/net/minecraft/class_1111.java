// Stand-in for one of the game's sounds.
package net.minecraft;

public record class_1111(class_2960 location) {
    public class_2960 method_4766() {
        return this.location;
    }
}
