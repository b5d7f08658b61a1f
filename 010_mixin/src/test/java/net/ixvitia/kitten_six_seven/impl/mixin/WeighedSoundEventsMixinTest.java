/*
 * Runs TestGame's shared reroll check on a new WeighedSoundEventsMixin, drawing with a class_5819
 * built from 0.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import net.minecraft.class_5819;
import net.ixvitia.platform.TestGame;
import org.junit.jupiter.api.Test;

class WeighedSoundEventsMixinTest {
    @Test
    void rerollsMusicUntilItsTrackPasses() throws Exception {
        TestGame.assertRerolls(new WeighedSoundEventsMixin(), new class_5819(0));
    }
}
