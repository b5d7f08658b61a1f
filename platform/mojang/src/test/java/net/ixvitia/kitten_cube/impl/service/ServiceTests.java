/*
 * Shared tests that each load the first registered provider of a service through ServiceLoader and
 * check its effect on one shared game client. ScreenTests drives a mod screen that logs each call
 * it gets: its size on init, clicks as "BUTTON x,y", "tick" and "exit". It draws a texture, text
 * and a fill at the mouse point. shown() puts that screen up and clears the log, so assertions see
 * only later events.
 */
package net.ixvitia.kitten_cube.impl.service;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.ixvitia.kit_tunes.api.math.*;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.ui.controls.MouseButton;
import net.ixvitia.kitten_cube.impl.ui.display.GuiDisplay;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_cube.impl.ui.texture.GuiTexture;
import net.ixvitia.kitten_cube.impl.ui.widget.text.*;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_spectacle.impl.ui.widget.TextFieldImpl;
import org.junit.jupiter.api.Test;

/** Services that parts register; each part's test extends one. */
abstract class ServiceTests {
    /**
     * Read once when the class loads. State one test sets, such as the shown screen or the level,
     * stays in place for later tests.
     */
    private static final Minecraft CLIENT = Minecraft.getInstance();

    abstract static class ScreenTests {
        /**
         * findFirst().get() throws NoSuchElementException when no provider is registered.
         */
        private final ScreenService service = ServiceLoader.load(ScreenService.class).findFirst().get();
        private final List<Object> log = new ArrayList<>();
        private final Screen screen = new Screen() {
            public void init(Size size) {
                log.add(size);
            }

            public void draw(GuiDisplay display, Point mouse) {
                display.drawTexture(KitTunes.resource("icon"), mouse, Size.of(8, 8));
                display.drawText(Component.literal("Hi"), mouse, -1);
                display.fill(Point.of(0, 0), mouse, 0);
            }

            public void handleClick(Point pos, MouseButton button) {
                log.add(button + " " + pos.x() + "," + pos.y());
            }

            public void handleTick() {
                log.add("tick");
            }

            public void onExit() {
                log.add("exit");
            }
        };

        /**
         * A text field that is not the game's text box, used to check that addTextField refuses
         * it.
         */
        record OtherField(Size size, String input) implements TextField {
            public void setPos(int x, int y) {
            }
        }

        /**
         * Clearing the log after setScreen drops the init entry, so a test's log starts empty.
         */
        private net.minecraft.client.gui.screens.Screen shown() {
            this.service.setScreen(this.screen);
            this.log.clear();
            return CLIENT.gui.screen();
        }

        @Test
        void setScreen() {
            var shown = shown();
            // Showing the same mod screen twice must give the very same game screen object.
            assertSame(shown, shown());
        }

        @Test
        void currentScreen() {
            shown();
            assertSame(this.screen, this.service.currentScreen().get());
            var other = new net.minecraft.client.gui.screens.Screen(null) {};
            CLIENT.gui.setScreen(other);
            // A game screen not made by the service comes back wrapped, and minecraftScreen()
            // returns the original.
            assertSame(other, this.service.currentScreen().get().minecraftScreen());
            CLIENT.gui.setScreen(null);
            assertTrue(this.service.currentScreen().isEmpty());
        }

        @Test
        void isInWorld() {
            // A null level means no world; any non-null value counts as being in one.
            CLIENT.level = null;
            assertFalse(this.service.isInWorld());
            CLIENT.level = "level";
            assertTrue(this.service.isInWorld());
        }

        @Test
        void addTextField() {
            var color = new TextFieldBackground.Color(0, 0);
            var texture = new GuiTexture(null, Size.of(9, 9));
            // The font is null and the size comes from the 9 by 9 texture; the field is never
            // drawn here.
            var field = new TextFieldImpl(null, new TextFieldBackground<>(texture, texture, new TextFieldBackground.Colors(color, color)), Component.literal(""), 9);
            var shown = shown();
            this.service.addTextField(this.screen, field);
            // The field must be the screen's only child.
            assertEquals(List.of(field), shown.children);
            assertThrows(RuntimeException.class, () -> this.service.addTextField(this.screen, new OtherField(null, "")));
        }

        @Test
        void init() {
            // Uses setScreen, not shown(), so that the init entry stays in the log; this client's
            // screen size is 320 by 240.
            this.service.setScreen(this.screen);
            assertEquals(List.of(Size.of(320, 240)), this.log);
        }

        @Test
        void draw() {
            var graphics = new GuiGraphicsExtractor();
            // The mouse at 5,6 places the texture and text there and ends the fill there. Color -1
            // is printed as ffffffff.
            shown().extractBackground(graphics, 5, 6, 0);
            assertEquals(List.of("texture kit_tunes:icon 5,6 8x8", "text Hi 5,6 ffffffff", "fill 0,0 5,6 0"), graphics.drawn);
        }

        @Test
        void clicks() {
            var shown = shown();
            // Buttons 2, 1 and 0 map to MIDDLE, SECONDARY and PRIMARY. The position 10.7,5.2
            // reaches the screen as 10,5.
            for (int button = 2; button >= 0; button--) {
                shown.mouseClicked(new MouseButtonEvent(10.7, 5.2, button), false);
            }
            assertEquals(List.of("MIDDLE 10,5", "SECONDARY 10,5", "PRIMARY 10,5"), this.log);
        }

        @Test
        void tick() {
            shown().tick();
            assertEquals(List.of("tick"), this.log);
        }

        @Test
        void close() {
            // Closing the game screen must reach the mod screen's onExit.
            shown().onClose();
            assertEquals(List.of("exit"), this.log);
        }
    }

    abstract static class SoundPlayerTests {
        @Test
        void playSound() {
            ServiceLoader.load(SoundPlayerService.class).findFirst().get().playSound(new Sound(KitTunes.resource("click")));
            assertEquals("kit_tunes:click", CLIENT.getSoundManager().played.get(0).location().toString());
        }
    }

    abstract static class NotificationTests {
        @Test
        void sendOverlayMessage() {
            ServiceLoader.load(NotificationService.class).findFirst().get().sendOverlayMessage(Component.literal("Hi"));
            assertEquals("Hi", CLIENT.gui.hud.overlayMessage.getString());
            // The message must be shown with its animated color, and be narrated as well as
            // displayed.
            assertTrue(CLIENT.gui.hud.animateOverlayMessageColor);
            assertEquals("Hi", CLIENT.getNarrator().said.get(0).getString());
        }
    }
}
