package net.ixvitia.kitten_screen.impl.ui.screen;

import net.minecraft.class_437;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;

/**
 * A game screen that is not the mod's, seen as a screen of the UI kit.
 */
public class MinecraftScreen extends Screen {
    public MinecraftScreen(class_437 screen) {
        this.minecraftScreen(screen);
    }
}
