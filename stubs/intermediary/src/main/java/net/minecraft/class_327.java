// Stand-in for the game's font, one of fixed-width glyphs.
package net.minecraft;

public class class_327 {
    public final int lineHeight = 9;

    public int width(class_2561 text) {
        return 6 * text.text().length();
    }
}
