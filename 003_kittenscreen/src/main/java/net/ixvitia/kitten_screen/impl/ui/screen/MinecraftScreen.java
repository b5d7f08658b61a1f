package net.ixvitia.kitten_screen.impl.ui.screen;

import net.ixvitia.kitten_cube.impl.ui.screen.Screen;

/**
 * A game screen that is not ours, seen as a screen of the UI kit.
 */
public class MinecraftScreen extends Screen {
    public MinecraftScreen(net.minecraft.client.gui.screens.Screen screen) {
        this.minecraftScreen(screen);
    }
}
