/*
 * Converts the mod's resource paths and text to the game's types and back. The static methods do
 * the actual conversion. The protected instance methods only pass to them, and display() routes
 * all of its drawing through those instance methods, so a subclass that overrides them changes
 * what a display draws without changing the static calls.
 */
package net.ixvitia.kitten_sources.api;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_sources.impl.service.ResourcesServiceImpl;

/**
 * Converts the mod's paths and text to the game's and back; an instance converts what it draws.
 */
public class ResourceConverter {
    /**
     * Gives a converter that uses the static conversions unchanged.
     */
    public static ResourceConverter create() {
        return new ResourceConverter();
    }

    public static Identifier internalToMinecraftType(ResourcePath path) {
        // Namespace and path are copied as they are, with no check here.
        return new Identifier(path.namespace(), path.path());
    }

    /**
     * The game's text held by text that this mapping's resources service made.
     */
    public static Component internalToMinecraftType(net.ixvitia.kit_tunes.api.text.Component text) {
        // Works only for text of the nested Text type; any other Component implementation throws
        // ClassCastException at this cast.
        return ((ResourcesServiceImpl.Text) text).text();
    }

    public static ResourcePath minecraftToInternalType(Identifier location) {
        return new ResourcePathImpl(location.getNamespace(), location.getPath());
    }

    /**
     * Hook for display(): overriding it changes only what displays draw, not the static method.
     */
    protected Identifier resourceToMinecraftType(ResourcePath path) {
        return internalToMinecraftType(path);
    }

    protected Component componentToMinecraftType(net.ixvitia.kit_tunes.api.text.Component text) {
        return internalToMinecraftType(text);
    }

    /**
     * Draws on one frame's graphics through this converter.
     */
    public GuiDisplay display(GuiGraphicsExtractor graphics) {
        // A new display on each call, bound to the given graphics, so it is meant for that one
        // frame.
        return new GuiDisplay() {
            @Override
            public void drawTexture(ResourcePath texture, Point pos, Size size) {
                graphics.texture(resourceToMinecraftType(texture), pos.x(), pos.y(), size.width(), size.height());
            }

            @Override
            public void drawText(net.ixvitia.kit_tunes.api.text.Component text, Point pos, int color) {
                graphics.text(componentToMinecraftType(text), pos.x(), pos.y(), color);
            }

            @Override
            public void fill(Point from, Point to, int color) {
                // Takes two corners, not a size: from (0,0) to (5,6) fills 0,0 to 5,6.
                graphics.fill(from.x(), from.y(), to.x(), to.y(), color);
            }
        };
    }
}
