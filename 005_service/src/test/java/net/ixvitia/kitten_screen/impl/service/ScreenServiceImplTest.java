/*
 * Checks that ScreenServiceImpl shows a kit screen and reports being in a world only once
 * field_1687 holds a class_638. It also checks that the service adds a TextFieldImpl to the
 * widgets of field_1755 and throws for a text field of any other class.
 */
package net.ixvitia.kitten_screen.impl.service;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.List;

import net.minecraft.*;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_cube.impl.ui.texture.GuiTexture;
import net.ixvitia.kitten_cube.impl.ui.widget.text.*;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextFieldBackground.*;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_spectacle.impl.ui.widget.TextFieldImpl;
import org.junit.jupiter.api.Test;

class ScreenServiceImplTest {
    @Test
    void showsScreensAndAddsOnlyItsOwnTextFields() {
        class_310 client = new class_310(new class_542());
        ScreenServiceImpl service = new ScreenServiceImpl();
        Screen screen = new Screen() {
        };
        service.setScreen(screen);
        assertSame(screen, service.currentScreen().orElseThrow());
        assertFalse(service.isInWorld());
        // Before this assignment isInWorld must be false, and after it true.
        client.field_1687 = new class_638();
        assertTrue(service.isInWorld());
        GuiTexture texture = new GuiTexture(KitTunes.resource("f"), Size.of(9, 9));
        Color color = new Color(1, 1);
        TextFieldImpl field = new TextFieldImpl(client.font, new TextFieldBackground<>(texture, texture, new Colors(color, color)), Component.literal(""), 9);
        service.addTextField(screen, field);
        // The added field is expected to be the only widget in field_1755.
        assertEquals(List.of(field), client.field_1755.widgets);
        // A dynamic proxy implements TextField with every method returning null, giving a text
        // field that is not a TextFieldImpl.
        TextField other = (TextField) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {TextField.class}, (p, m, a) -> null);
        // Adding that proxied field must throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> service.addTextField(screen, other));
    }
}
