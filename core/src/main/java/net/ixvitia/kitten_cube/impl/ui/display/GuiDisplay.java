package net.ixvitia.kitten_cube.impl.ui.display;

import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;

/**
 * Draws on the game's screen for one frame.
 */
public interface GuiDisplay {
    void drawTexture(ResourcePath texture, Point pos, Size size);

    void drawText(Component text, Point pos, int color);

    /**
     * Fills the rectangle from one corner to the other with an ARGB color.
     */
    void fill(Point from, Point to, int color);
}
