// Stand-in for the game's font renderer.
package net.minecraft.unmapped;

public class Font {
    /** Returns the text's width in pixels: 5 per glyph and 1 between glyphs. */
    public int m_0040387(String text) {
        return text.length() * 6;
    }
}
