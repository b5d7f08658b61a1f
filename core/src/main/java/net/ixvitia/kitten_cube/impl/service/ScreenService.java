package net.ixvitia.kitten_cube.impl.service;

import java.util.Optional;

import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextField;

/**
 * The game's screens, as one game version shows them.
 */
public interface ScreenService {
    void setScreen(Screen screen);

    boolean isInWorld();

    Optional<Screen> currentScreen();

    void addTextField(Screen screen, TextField field);
}
