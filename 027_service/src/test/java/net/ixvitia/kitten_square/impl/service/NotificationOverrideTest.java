/*
 * Runs TestGame's overlay and narration check on a new NotificationOverrideServiceImpl.
 */
package net.ixvitia.kitten_square.impl.service;

import net.ixvitia.platform.TestGame;
import org.junit.jupiter.api.Test;

class NotificationOverrideTest {
    @Test
    void overlaysAndNarratesTheMessage() {
        TestGame.assertOverlays(new NotificationOverrideServiceImpl());
    }
}
