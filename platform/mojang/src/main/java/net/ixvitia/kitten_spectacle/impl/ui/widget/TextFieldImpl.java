/*
 * Makes the game's edit box serve as the mod's text field. Its size comes from the background's
 * normal texture, and its hint and colors from the background's colors. It sits at 0,0 until
 * setPos places it.
 */
package net.ixvitia.kitten_spectacle.impl.ui.widget;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.ui.texture.GuiTexture;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextField;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextFieldBackground;
import net.ixvitia.kitten_sources.api.ResourceConverter;

/**
 * A text field that is the game's text box, as big as its normal background and placed by setPos.
 */
public class TextFieldImpl extends EditBox implements TextField {
    public TextFieldImpl(Font font, TextFieldBackground<GuiTexture> background, Component defaultText, int maxLength) {
        // The default text is both the box's message and, below, its hint.
        super(font, 0, 0, background.normal().size().width(), background.normal().size().height(), ResourceConverter.internalToMinecraftType(defaultText));

        this.hint = ResourceConverter.internalToMinecraftType(defaultText);
        this.textColor = argb(background.colors().typed());
        this.hintColor = argb(background.colors().hint());
        this.maxLength = maxLength;
    }

    private static int argb(TextFieldBackground.Color color) {
        // Alpha goes into the top byte and hex is cut to its low 24 bits, so alpha 255 with hex
        // 0xFF0000 gives 0xFFFF0000.
        return color.alpha() << 24 | color.hex() & 0xFFFFFF;
    }

    @Override
    public Size size() {
        return Size.of(this.width, this.height);
    }

    @Override
    public String input() {
        // The text typed so far.
        return this.value;
    }

    @Override
    public void setPos(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
