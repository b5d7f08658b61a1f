/*
 * Builds a TextFieldImpl from two textures, two colours, a hint and a maximum length of 5. It then
 * checks the game text box it sets up: position, text, size from the first texture, hint and
 * colours, and both background sprites.
 */
package net.ixvitia.kitten_spectacle.impl.ui.widget;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.ui.texture.GuiTexture;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextFieldBackground;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextFieldBackground.*;
import net.ixvitia.kitten_heart.impl.KitTunes;
import org.junit.jupiter.api.Test;

class TextFieldImplTest {
    @Test
    void setsUpTheGameTextBox() {
        TextFieldImpl field = new TextFieldImpl(new class_327(), new TextFieldBackground<>(
                new GuiTexture(KitTunes.resource("n"), Size.of(100, 20)), new GuiTexture(KitTunes.resource("h"), Size.of(9, 9)),
                new Colors(new Color(0xFF, 0x123456), new Color(0x80, 0x808080))), Component.literal("Find"), 5);
        field.setPos(3, 4);
        field.text = "abc";
        assertEquals(Size.of(100, 20), field.size());
        assertEquals("abc", field.input());
        assertEquals(3, field.x);
        assertEquals(4, field.y);
        assertEquals(5, field.maxLength);
        assertEquals("Find", field.hint.text());
        // Color(0x80, 0x808080) becomes 0x80808080, with the first argument as the top byte;
        // likewise 0xFF with 0x123456 gives 0xFF123456 below.
        assertEquals(0x80808080, field.hintColor);
        assertEquals(0xFF123456, field.formatter.apply("x", 0).style().color());
        assertEquals(new class_8666(new class_2960("kit_tunes", "n"), new class_2960("kit_tunes", "h")), field.background());
    }
}
