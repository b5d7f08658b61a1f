package net.ixvitia.kitten_cube.impl.ui.screen;

import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;

/**
 * A screen of the UI kit, shown through a game screen. Its handlers do nothing unless overridden.
 */
public abstract class Screen {
    private Object minecraftScreen;

    /**
     * The game screen that shows this one, or null before it is shown.
     */
    public Object minecraftScreen() {
        return this.minecraftScreen;
    }

    public void minecraftScreen(Object minecraftScreen) {
        this.minecraftScreen = minecraftScreen;
    }

    public void init(Size size) {
    }

    public void draw(GuiDisplay display, Point mousePos) {
    }

    public void handleClick(Point pos, MouseButton button) {
    }

    public void handleTick() {
    }

    public void onExit() {
    }
}
