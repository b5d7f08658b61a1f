// Stand-in for the game's text style, here only its color.
package net.minecraft;

public record class_2583(Integer color) {
    public static final class_2583 field_24360 = new class_2583(null);

    public class_2583 method_36139(int color) {
        return new class_2583(color);
    }
}
