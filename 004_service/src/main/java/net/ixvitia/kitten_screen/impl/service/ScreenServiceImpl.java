/*
 * Bridges the mod's internal screen types to the game client: each call fetches the client
 * instance, converts screens through Screens in one direction or the other, and reads or changes
 * the client's gui state. Text fields are attached only when they are the concrete TextFieldImpl.
 */
package net.ixvitia.kitten_screen.impl.service;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_cube.impl.service.ScreenService;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextField;
import net.ixvitia.kitten_screen.api.Screens;
import net.ixvitia.kitten_spectacle.impl.ui.widget.TextFieldImpl;

/**
 * Implementation of the {@link ScreenService}.
 */
public class ScreenServiceImpl implements ScreenService {
    private Minecraft client() {
        return Minecraft.getInstance();
    }

    @Override
    public void setScreen(Screen screen) {
        client().gui.setScreen(Screens.internalToMinecraftType(screen));
    }

    @Override
    public boolean isInWorld() {
        // A loaded level means the player is in a world.
        return client().level != null;
    }

    @Override
    public Optional<Screen> currentScreen() {
        // Yields empty whenever the conversion returns null.
        return Optional.ofNullable(Screens.minecraftToInternalType(client().gui.screen()));
    }

    @Override
    public void addTextField(Screen screen, TextField field) {
        // Any other TextField implementation cannot be cast to an addable widget, so it fails at
        // once, naming its class.
        if (!(field instanceof TextFieldImpl)) {
            throw new RuntimeException(
                    "Internal text field is of an unconvertible type `" + field.getClass().getName() + "`!");
        }

        Screens.internalToMinecraftType(screen).addRenderableWidget((TextFieldImpl) field);
    }
}
