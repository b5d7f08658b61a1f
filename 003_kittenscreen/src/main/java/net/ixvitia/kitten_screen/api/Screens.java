/*
 * Converts between the internal screen and mouse types and the game's own types. An internal
 * screen is wrapped once in a ScreenImpl, and that wrapper is stored on the screen itself, so
 * later conversions return the same game object. Going the other way, the wrapper is unwrapped
 * back to its original internal screen, and a null screen stays null.
 */
package net.ixvitia.kitten_screen.api;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.ixvitia.kitten_cube.impl.KittenCube;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_screen.impl.ui.screen.MinecraftScreen;
import net.ixvitia.kitten_screen.impl.ui.screen.ScreenImpl;

public abstract class Screens {
    /**
     * If a game Screen is already stored on the internal screen, it is reused. Otherwise a new
     * ScreenImpl is made and stored back, so widgets added through one call stay on the screen
     * that later calls return.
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

        // A ScreenImpl gives back the exact internal screen it wraps. Any other game screen gets a
        // new MinecraftScreen on every call, so two calls yield two different objects.
        if (screen instanceof ScreenImpl) {
            return ((ScreenImpl) screen).wrappedScreen();
        } else {
            return new MinecraftScreen(screen);
        }
    }

    public static MouseButton minecraftToInternalType(MouseButtonEvent mouse) {
        // The game's codes are GLFW's: 0 left, 1 right, 2 middle. Any other code is logged and
        // treated as PRIMARY rather than rejected.
        return switch(mouse.button()) {
            case 0 -> MouseButton.PRIMARY;
            case 1 -> MouseButton.SECONDARY;
            case 2 -> MouseButton.MIDDLE;
            default -> {
                KittenCube.LOGGER.info("Reached unrecognized mouse code {}, falling back to PRIMARY", mouse.button());
                yield MouseButton.PRIMARY;
            }
        };
    }
}
