/*
 * Hands TestGame.assertMusicPanel the pause screen mixin, a way to render one frame, and a way to
 * click through the woven screen. Each rendered frame goes into a class_4587 and returns its drawn
 * texts, textures and fills.
 */
package net.ixvitia.kitten_stillness.impl.mixin;

import net.minecraft.*;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.platform.TestGame;
import org.junit.jupiter.api.Test;

class PauseScreenMixinTest {
    /** The pause screen as woven, with the view of its mixin. */
    static class WovenPauseScreen extends class_433 implements ContainerEventHandlerMixin {
        final PauseScreenMixin mixin = new PauseScreenMixin(class_2561.method_43473());

        public Screen kit_tunes$getView() {
            return this.mixin.kit_tunes$getView();
        }
    }

    @Test
    void drawsTheMusicPanelAndDislikesTheSong() throws Exception {
        WovenPauseScreen screen = new WovenPauseScreen();
        TestGame.assertMusicPanel(screen.mixin, () -> {
            class_4587 graphics = new class_4587();
            screen.mixin.render(graphics, 0, 0, 0, null);
            // Each call renders with the mouse at 0, 0 into a new class_4587, so frames never
            // share recorded draws.
            return new TestGame.Frame(graphics.drawnTexts, graphics.drawnTextures, graphics.fills);
        }, (x, y) -> screen.mouseClicked(x, y, 0, null));
    }
}
