package net.ixvitia.kitten_screen.api;

import net.minecraft.class_437;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_screen.impl.ui.screen.MinecraftScreen;
import net.ixvitia.kitten_screen.impl.ui.screen.ScreenImpl;

public abstract class Screens {
    /**
     * The game screen that shows the screen: the one it has, else a new ScreenImpl that it keeps.
     */
    public static class_437 internalToMinecraftType(Screen screen) {
        if (screen.minecraftScreen() instanceof class_437 minecraftScreen) {
            return minecraftScreen;
        }

        class_437 wrapper = new ScreenImpl(screen);
        screen.minecraftScreen(wrapper);
        return wrapper;
    }

    /**
     * The screen that a ScreenImpl shows, a MinecraftScreen for any other game screen, null for none.
     */
    public static Screen minecraftToInternalType(class_437 screen) {
        if (screen == null) {
            return null;
        }

        return screen instanceof ScreenImpl impl ? impl.wrappedScreen() : new MinecraftScreen(screen);
    }
}
