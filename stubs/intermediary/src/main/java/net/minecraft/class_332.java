// Stand-in for the game's GUI graphics; it keeps what was drawn on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<class_2960> drawnTextures = new ArrayList<>();
    public final List<String> drawnTexts = new ArrayList<>();
    /** Filled rectangles: x1, y1, x2, y2, color. */
    public final List<int[]> fills = new ArrayList<>();

    public void drawTexture(class_2960 texture, int x, int y, int width, int height) {
        this.drawnTextures.add(texture);
    }

    public void drawText(class_2561 text, int x, int y, int color) {
        this.drawnTexts.add(text.text());
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        this.fills.add(new int[] {x1, y1, x2, y2, color});
    }
}
