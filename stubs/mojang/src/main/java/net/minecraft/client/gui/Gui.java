// Stand-in for the game's GUI: the open screen, laid out at the GUI's size, and the HUD.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Gui {
    public final Hud hud = new Hud();
    /**
     * Fixed at 320 by 240, where the game takes the GUI size from the scaled window.
     */
    public int width = 320;
    public int height = 240;
    private Screen screen;

    public Screen screen() {
        return this.screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this.width, this.height);
        }
    }

    public void setOverlayMessage(Component message, boolean animateColor) {
        this.hud.setOverlayMessage(message, animateColor);
    }

    public static class Hud {
        public Component overlayMessage;
        public boolean animateOverlayMessageColor;

        public void setOverlayMessage(Component message, boolean animateColor) {
            this.overlayMessage = message;
            this.animateOverlayMessageColor = animateColor;
        }
    }
}
