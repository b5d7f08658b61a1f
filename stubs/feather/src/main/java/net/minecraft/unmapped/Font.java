// Stand-in for the game's font renderer.
package net.minecraft.unmapped;

public class Font {
    /** Returns the text's width in pixels: 6 per glyph, its spacing included. */
    public int m_0040387(String text) {
        return text.length() * 6;
    }
}
