/*
 * Checks that the game screen returned by Screens.internalToMinecraftType passes each game call to
 * the kit screen it wraps. The calls covered are init with the size from field_22789 and
 * field_22790, drawing with the mouse position, clicks with position and button, ticks and exit,
 * in that order. It also checks that converting the game screen back returns the same kit screen.
 */
package net.ixvitia.kitten_screen.impl.ui.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import net.ixvitia.kit_tunes.api.math.*;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_screen.api.Screens;
import org.junit.jupiter.api.Test;

class ScreenImplTest {
    @Test
    void forwardsTheGameScreenCallsToTheWrappedScreen() {
        List<Object> calls = new ArrayList<>();
        Screen screen = new Screen() {
            public void init(Size size) {
                calls.add(size);
            }

            public void draw(GuiDisplay display, Point mousePos) {
                display.fill(mousePos, Point.of(9, 9), 1);
            }

            public void handleClick(Point pos, MouseButton button) {
                calls.addAll(List.of(pos, button));
            }

            public void handleTick() {
                calls.add("tick");
            }

            public void onExit() {
                calls.add("exit");
            }
        };
        class_437 game = Screens.internalToMinecraftType(screen);
        // Width and height are set before method_25426 because init is expected to receive them as
        // Size.of(320, 240).
        game.field_22789 = 320;
        game.field_22790 = 240;
        game.method_25426();
        class_332 graphics = new class_332();
        game.method_25394(graphics, 2, 3, 0);
        // Coordinates 10.7 and 5.2 are expected to arrive as Point.of(10, 5), and button 1 as
        // MouseButton.SECONDARY.
        game.method_25402(10.7, 5.2, 1);
        game.method_25393();
        game.method_25419();
        assertEquals(List.of(Size.of(320, 240), Point.of(10, 5), MouseButton.SECONDARY, "tick", "exit"), calls);
        // The recorded fill holds the mouse position 2, 3, then the 9, 9 point and the value 1
        // that draw passed to display.fill.
        assertArrayEquals(new int[] {2, 3, 9, 9, 1}, graphics.fills.get(0));
        // The wrapper keeps its kit screen, so the reverse conversion yields the original object
        // rather than a new MinecraftScreen.
        assertSame(screen, Screens.minecraftToInternalType(game));
    }
}
