/*
 * Converts between the mod's ResourcePath and Component types and the game's class_2960 and
 * class_2561. Static methods serve direct use, and protected instance methods are what the inner
 * Display routes through. Display is an inner class, so each display is made from a converter
 * instance and uses that instance's conversions; a subclass that overrides the protected methods
 * changes what its displays draw.
 */
package net.ixvitia.kitten_sources.api;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_sources.impl.text.TextComponent;

/**
 * Converts the mod's resource paths and text to the game's, and the game's locations back.
 */
public class ResourceConverter {
    public static ResourceConverter create() {
        return new ResourceConverter();
    }

    public static class_2960 internalToMinecraftType(ResourcePath path) {
        return new class_2960(path.namespace(), path.path());
    }

    public static class_2561 internalToMinecraftType(Component text) {
        // Casts, so only components made as TextComponent convert; any other Component throws
        // ClassCastException.
        return ((TextComponent) text).text();
    }

    public static ResourcePath minecraftToInternalType(class_2960 location) {
        return new ResourcePathImpl(location.method_12836(), location.method_12832());
    }

    protected class_2960 resourceToMinecraftType(ResourcePath internal) {
        return internalToMinecraftType(internal);
    }

    protected class_2561 componentToMinecraftType(Component internal) {
        return internalToMinecraftType(internal);
    }

    /**
     * A display on the game's graphics that converts what it draws through this converter.
     */
    public abstract class Display implements GuiDisplay {
        protected abstract void drawTexture(class_2960 texture, Point pos, Size size);

        protected abstract void drawText(class_2561 text, Point pos, int color);

        @Override
        public void drawTexture(ResourcePath texture, Point pos, Size size) {
            // The outer converter's protected method does the conversion, so any override of it
            // applies here.
            this.drawTexture(resourceToMinecraftType(texture), pos, size);
        }

        @Override
        public void drawText(Component text, Point pos, int color) {
            this.drawText(componentToMinecraftType(text), pos, color);
        }
    }
}
