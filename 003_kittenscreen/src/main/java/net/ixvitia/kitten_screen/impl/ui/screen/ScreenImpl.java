/*
 * Adapts an internal screen to the game's Screen lifecycle. Init passes the current width and
 * height as a Size, and each background pass builds a GuiDisplay to draw with the mouse position.
 * A click first gets the game's default handling, then is forwarded with integer coordinates and
 * the converted button. Ticks and closing are forwarded to the internal screen as well.
 */
package net.ixvitia.kitten_screen.impl.ui.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_screen.api.Screens;
import net.ixvitia.kitten_sources.api.ResourceConverter;
import net.ixvitia.kitten_spectacle.api.GuiDisplays;

import org.jspecify.annotations.NonNull;

public class ScreenImpl extends Screen implements ContainerEventHandler {
    private final net.ixvitia.kitten_cube.impl.ui.screen.Screen screen;
    /**
     * One converter is made per wrapper and reused to build the display on every frame.
     */
    private final ResourceConverter conversions;

    public ScreenImpl(net.ixvitia.kitten_cube.impl.ui.screen.Screen screen) {
        super(Component.empty());

        this.screen = screen;
        this.conversions = ResourceConverter.create();
    }

    public net.ixvitia.kitten_cube.impl.ui.screen.Screen wrappedScreen() {
        return this.screen;
    }

    @Override
    public void init() {
        this.screen.init(Size.of(width, height));
    }

    @Override
    public void extractBackground(@NonNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // A fresh display is built on every background pass, wrapping that pass's graphics object.
        GuiDisplay display = GuiDisplays.create(graphics, conversions);
        Point mousePos = Point.of(mouseX, mouseY);

        screen.draw(display, mousePos);
    }

    @Override
    public void onClose() {
        this.screen.onExit();
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return true;
    }

    @Override
    public boolean mouseClicked(@NonNull MouseButtonEvent event, boolean doubleClick) {
        // The super call lets widgets such as added text fields see the click. Its result is
        // discarded, and the method always returns false.
        super.mouseClicked(event, doubleClick);

        // Casting truncates the coordinates, so a click at x 10.7 is reported as 10.
        Point pos = Point.of((int) event.x(), (int) event.y());
        screen.handleClick(pos, Screens.minecraftToInternalType(event));

        return false;
    }

    @Override
    public void tick() {
        screen.handleTick();
    }
}
