/*
 * Wraps a base text widget in the TextField interface, set up from a TextFieldBackground of
 * GuiTextures. Its normal texture sets the widget size. Its normal and highlighted textures become
 * converted paths for the background, and its colours set the typed and hint text colours. All
 * setup happens in the constructor; the other methods only read or set state.
 */
package net.ixvitia.kitten_spectacle.impl.ui.widget;

import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_342;
import net.minecraft.class_5481;
import net.minecraft.class_8666;
import net.minecraft.class_9848;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.ui.texture.GuiTexture;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextField;
import net.ixvitia.kitten_cube.impl.ui.widget.text.TextFieldBackground;
import net.ixvitia.kitten_sources.api.ResourceConverter;

public class TextFieldImpl extends class_342 implements TextField {
    private final class_8666 background;
    private final class_2583 style;
    private final Size size;

    public TextFieldImpl(class_327 font, TextFieldBackground<GuiTexture> background, Component defaultText, int maxLength) {
        // The widget starts at position zero, and its width and height come from the normal
        // texture, the same Size kept in the size field.
        super(font, 0, 0, background.normal().size().width(), background.normal().size().height(), ResourceConverter.internalToMinecraftType(defaultText));

        this.method_47404(ResourceConverter.internalToMinecraftType(defaultText));

        TextFieldBackground<class_2960> mappedBackground = background.map(texture -> ResourceConverter.internalToMinecraftType(texture.path()));
        this.background = new class_8666(mappedBackground.normal(), mappedBackground.highlighted());

        this.size = background.normal().size();

        // Built from the typed colour's alpha and hex. It is assigned before the formatter below,
        // because the formatter reads this field.
        this.style = class_2583.field_24360.method_36139(class_9848.method_61330(background.colors().typed().alpha(), background.colors().typed().hex()));
        // The hint colour is built the same way, from the hint colour's alpha and hex.
        this.method_1868(class_9848.method_61330(background.colors().hint().alpha(), background.colors().hint().hex()));

        // The colour argument is ignored, so every string is drawn with the fixed typed style.
        this.method_73210((string, color) -> class_5481.method_30747(string, style));

        this.method_1880(maxLength);
    }

    @Override
    public Size size() {
        return size;
    }

    @Override
    public String input() {
        return this.method_1882();
    }

    @Override
    public void setPos(int x, int y) {
        this.method_46421(x);
        this.method_46419(y);
    }

    /**
     * Returns the background built from converted paths, not the GuiTexture form passed in.
     */
    public class_8666 background() {
        return background;
    }
}
