package net.ixvitia.kitten_cube.impl.ui.widget.text;

import net.ixvitia.kit_tunes.api.math.Size;

/**
 * A field the player types text into.
 */
public interface TextField {
    Size size();

    String input();

    void setPos(int x, int y);
}
