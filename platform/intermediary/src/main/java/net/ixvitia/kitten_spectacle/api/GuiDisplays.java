/*
 * Builds GuiDisplay objects over two kinds of game drawing targets, class_332 and class_4587. Each
 * is an anonymous Display of the given converter. The converter turns ResourcePath and Component
 * into game types, and the anonymous class only passes positions and sizes on as separate ints.
 */
package net.ixvitia.kitten_spectacle.api;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_sources.api.ResourceConverter;

/**
 * Displays that draw on the game's graphics.
 */
public final class GuiDisplays {
    public static GuiDisplay create(class_332 graphics, ResourceConverter conversions) {
        // conversions.new binds the display to that converter, so its protected conversion methods
        // are the ones used.
        return conversions.new Display() {
            @Override
            protected void drawTexture(class_2960 texture, Point pos, Size size) {
                graphics.drawTexture(texture, pos.x(), pos.y(), size.width(), size.height());
            }

            @Override
            protected void drawText(class_2561 text, Point pos, int color) {
                graphics.drawText(text, pos.x(), pos.y(), color);
            }

            @Override
            public void fill(Point from, Point to, int color) {
                // The corners are passed as given, with no reordering or clamping here.
                graphics.fill(from.x(), from.y(), to.x(), to.y(), color);
            }
        };
    }

    /**
     * Works like the other create, with all three calls going to poseStack instead.
     */
    public static GuiDisplay create(class_4587 poseStack, ResourceConverter conversions) {
        return conversions.new Display() {
            @Override
            protected void drawTexture(class_2960 texture, Point pos, Size size) {
                poseStack.drawTexture(texture, pos.x(), pos.y(), size.width(), size.height());
            }

            @Override
            protected void drawText(class_2561 text, Point pos, int color) {
                poseStack.drawText(text, pos.x(), pos.y(), color);
            }

            @Override
            public void fill(Point from, Point to, int color) {
                poseStack.fill(from.x(), from.y(), to.x(), to.y(), color);
            }
        };
    }
}
