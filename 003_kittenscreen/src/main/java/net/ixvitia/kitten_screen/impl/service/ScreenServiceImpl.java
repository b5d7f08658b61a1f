/*
 * Implements the screen service on top of the running game client, which is looked up again on
 * each call. Both setting and reading the screen go through the Screens conversions, so a screen
 * set here reads back as the same internal object. Text fields are attached to the screen's game
 * wrapper as renderable widgets.
 */
package net.ixvitia.kitten_screen.impl.service;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_cube.impl.KittenCube;
import net.ixvitia.kitten_cube.impl.service.ScreenService;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextField;
import net.ixvitia.kitten_screen.api.Screens;
import net.ixvitia.kitten_spectacle.impl.ui.widget.TextFieldImpl;

public class ScreenServiceImpl implements ScreenService {
    private Minecraft client() {
        return Minecraft.getInstance();
    }

    @Override
    public void setScreen(Screen screen) {
        KittenCube.LOGGER.info("Attempting to switch screen.");

        this.client().gui.setScreen(Screens.internalToMinecraftType(screen));
    }

    @Override
    public boolean isInWorld() {
        // A loaded world is inferred from the client having a non-null level.
        return client().level != null;
    }

    @Override
    public Optional<Screen> currentScreen() {
        // When no screen is open, the conversion returns null, which becomes an empty Optional.
        return Optional.ofNullable(Screens.minecraftToInternalType(client().gui.screen()));
    }

    @Override
    public void addTextField(Screen screen, TextField field) {
        // Only a TextFieldImpl can be added as a game widget. Any other implementation throws a
        // RuntimeException that names its class.
        if (field instanceof TextFieldImpl) {
            Screens.internalToMinecraftType(screen).addRenderableWidget((TextFieldImpl) field);
        } else {
            throw new RuntimeException(
                    "Internal text field is of an unconvertible type `" + field.getClass().getName() + "`!");
        }
    }

}
