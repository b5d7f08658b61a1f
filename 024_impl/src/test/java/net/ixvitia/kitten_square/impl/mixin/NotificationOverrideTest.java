/*
 * Runs TestGame's overlay check on the override service, then expects LevelRendererMixin's
 * playJukeboxSong to return false for field_1705 and the method_43473 text.
 */
package net.ixvitia.kitten_square.impl.mixin;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_2561;
import net.ixvitia.kitten_square.impl.service.NotificationOverrideServiceImpl;
import net.ixvitia.platform.TestGame;
import org.junit.jupiter.api.Test;

class NotificationOverrideTest {
    @Test
    void overlaysNarratesAndRefusesTheVanillaMessage() {
        var client = TestGame.assertOverlays(new NotificationOverrideServiceImpl());
        assertFalse(new LevelRendererMixin().playJukeboxSong(client.field_1705, class_2561.method_43473()));
    }
}
