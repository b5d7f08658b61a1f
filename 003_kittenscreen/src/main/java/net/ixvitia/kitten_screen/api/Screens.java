package net.ixvitia.kitten_screen.api;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.ixvitia.kitten_cube.impl.KittenCube;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_screen.impl.ui.screen.MinecraftScreen;
import net.ixvitia.kitten_screen.impl.ui.screen.ScreenImpl;

public abstract class Screens {
    /**
     * Wraps an internal screen once and stores the wrapper on it, so repeated conversions of the
     * same screen return the same Minecraft screen object.
     */
    public static Screen internalToMinecraftType(net.ixvitia.kitten_cube.impl.ui.screen.Screen screen) {
        var minecraftScreen = screen.minecraftScreen();

        if (minecraftScreen instanceof Screen) {
            return (Screen) minecraftScreen;
        } else {
            Screen newScreenWrapper = new ScreenImpl(screen);
            screen.minecraftScreen(newScreenWrapper);

            return newScreenWrapper;
        }
    }

    public static net.ixvitia.kitten_cube.impl.ui.screen.Screen minecraftToInternalType(Screen screen) {
        if (screen == null) {
            return null;
        }

        // Unwrapping a ScreenImpl returns the original internal screen, so a round trip gives back
        // the same object. Any other Minecraft screen gets a new MinecraftScreen wrapper on every
        // call.
        if (screen instanceof ScreenImpl) {
            return ((ScreenImpl) screen).wrappedScreen();
        } else {
            return new MinecraftScreen(screen);
        }
    }

    public static MouseButton minecraftToInternalType(MouseButtonEvent mouse) {
        // Only codes 1 to 3 are mapped. Any other code is logged and treated as PRIMARY rather
        // than rejected.
        return switch(mouse.button()) {
            case 1 -> MouseButton.PRIMARY;
            case 2 -> MouseButton.MIDDLE;
            case 3 -> MouseButton.SECONDARY;
            default -> {
                KittenCube.LOGGER.info("Reached unrecognized mouse code {}, falling back to PRIMARY", mouse.button());
                yield MouseButton.PRIMARY;
            }
        };
    }
}
