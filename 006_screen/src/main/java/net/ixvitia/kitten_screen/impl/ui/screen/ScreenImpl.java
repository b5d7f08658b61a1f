/*
 * Adapts a Screen object to the superclass class_437 by forwarding each overridden callback to it:
 * sizing goes to init, drawing to draw, clicks to handleClick, and the remaining hooks to onExit
 * and handleTick. The wrapped Screen and one ResourceConverter live as long as the adapter.
 */
package net.ixvitia.kitten_screen.impl.ui.screen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.ixvitia.kit_tunes.api.math.Point;
import net.ixvitia.kit_tunes.api.math.Size;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_sources.api.ResourceConverter;
import net.ixvitia.kitten_spectacle.api.GuiDisplays;

public class ScreenImpl extends class_437 {
    private final Screen screen;
    private final ResourceConverter conversions;

    public ScreenImpl(Screen screen) {
        // The Screen supplies no title; the super constructor gets class_2561.method_43473().
        super(class_2561.method_43473());
        this.screen = screen;
        // Created once and reused by every draw call.
        this.conversions = ResourceConverter.create();
    }

    public Screen wrappedScreen() {
        return this.screen;
    }

    @Override
    public void method_25426() {
        // Fields 320 and 240 would give Size.of(320, 240).
        this.screen.init(Size.of(this.field_22789, this.field_22790));
    }

    public void method_25420(class_332 graphics) {
        // Draws no background; the wrapped screen handles its own drawing.
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        // A fresh GuiDisplay wraps each call's graphics object.
        GuiDisplay display = GuiDisplays.create(graphics, this.conversions);
        Point mousePos = Point.of(mouseX, mouseY);

        this.screen.draw(display, mousePos);

        // Superclass drawing runs after the Screen's, so it lands on top.
        super.method_25394(graphics, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        this.screen.onExit();
    }

    @Override
    public boolean method_25422() {
        return true;
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        // The superclass result is ignored.
        super.method_25402(x, y, button);

        // Casting truncates, so 10.7 becomes 10.
        Point mousePos = Point.of((int) x, (int) y);
        this.screen.handleClick(mousePos, MouseButton.fromGlfwCode(button));

        // Returns false even when the Screen handled the click.
        return false;
    }

    @Override
    public void method_25393() {
        this.screen.handleTick();
    }
}
