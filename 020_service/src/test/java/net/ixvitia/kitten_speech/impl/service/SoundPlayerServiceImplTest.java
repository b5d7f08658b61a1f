/*
 * Plays a sound with path a:b through SoundPlayerServiceImpl and checks that f_3843367 recorded it
 * as its first played entry, in namespace:path form.
 */
package net.ixvitia.kitten_speech.impl.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import org.junit.jupiter.api.Test;

class SoundPlayerServiceImplTest {
    @Test
    void playsSound() {
        Minecraft game = new Minecraft();
        new SoundPlayerServiceImpl().playSound(new Sound(new ResourcePathImpl("a", "b")));
        assertEquals("a:b", game.f_3843367.played.get(0));
    }
}
