/*
 * Checks the game state that SoundEventsUtils reads. The music category is MAIN_MENU until
 * f_5854988 is set, then OVERWORLD, then NETHER once f_9892467 inside it is true. soundLibrary is
 * expected to return a library once C_1872000.f_7021715 holds a sound system.
 */
package net.ixvitia.kitten_sounds.impl;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.unmapped.C_1872000;
import net.minecraft.unmapped.C_5553933;
import net.ixvitia.kitten_heart.impl.music.assets.MusicCategory;
import net.ixvitia.kitten_sounds.impl.mixin.SoundSystemAccessor;
import org.junit.jupiter.api.Test;
import paulscode.sound.Library;
import paulscode.sound.SoundSystem;

class SoundEventsUtilsTest {
    /**
     * Implements the accessor by reading SoundSystem's private soundLibrary field through
     * reflection, and rethrows any lookup failure as IllegalStateException.
     */
    static class WovenSoundSystem extends SoundSystem implements SoundSystemAccessor {
        public Library getSoundLibrary() {
            try {
                var field = SoundSystem.class.getDeclaredField("soundLibrary");
                field.setAccessible(true);
                return (Library) field.get(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    void musicCategory() {
        // The category checks read this new Minecraft object, and set fields on it in increasing
        // depth.
        Minecraft game = new Minecraft();
        assertEquals(MusicCategory.MAIN_MENU, SoundEventsUtils.currentMusicCategory());
        game.f_5854988 = new C_5553933();
        assertEquals(MusicCategory.OVERWORLD, SoundEventsUtils.currentMusicCategory());
        game.f_5854988.f_6669533.f_9892467 = true;
        assertEquals(MusicCategory.NETHER, SoundEventsUtils.currentMusicCategory());
    }

    @Test
    void soundLibrary() {
        C_1872000.f_7021715 = new WovenSoundSystem();
        assertNotNull(SoundEventsUtils.soundLibrary());
    }
}
