/*
 * Implements ScreenService by delegating to the class_310 instance from class_310.method_1551(),
 * with Screens converting between the internal Screen type and the other screen type in both
 * directions.
 */
package net.ixvitia.kitten_screen.impl.service;

import java.util.Optional;

import net.minecraft.class_310;
import net.ixvitia.kitten_cube.impl.service.ScreenService;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextField;
import net.ixvitia.kitten_screen.api.Screens;
import net.ixvitia.kitten_spectacle.impl.ui.widget.TextFieldImpl;

public class ScreenServiceImpl implements ScreenService {

    /**
     * Looked up on every call rather than cached, so each method uses whatever instance
     * method_1551 returns at that moment.
     */
    private class_310 client() {
        return class_310.method_1551();
    }

    @Override
    public void setScreen(Screen screen) {
        this.client().method_1507(Screens.internalToMinecraftType(screen));
    }

    @Override
    public boolean isInWorld() {
        return this.client().field_1687 != null;
    }

    @Override
    public Optional<Screen> currentScreen() {
        // A null field_1755, or a null conversion result, gives an empty Optional.
        return Optional.ofNullable(Screens.minecraftToInternalType(this.client().field_1755));
    }

    @Override
    public void addTextField(Screen parent, TextField field) {
        // Only TextFieldImpl can be cast for method_37063. Any other implementation throws a
        // RuntimeException naming its class, and nothing is added. A null field fails with
        // NullPointerException at getClass.
        if (!(field instanceof TextFieldImpl)) {
            throw new RuntimeException("Internal text field is of an unconvertible type `"
                    + field.getClass().getName() + "`!");
        }

        Screens.internalToMinecraftType(parent)
                .method_37063((TextFieldImpl) field);
    }
}
