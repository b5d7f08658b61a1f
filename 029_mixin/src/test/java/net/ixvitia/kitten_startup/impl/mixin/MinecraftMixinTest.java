/*
 * Runs MinecraftMixin's init, tick and stop hooks in order after TestGame.start. Init makes the
 * artist t:music/artist/a available, and one tick after a started song counts 50 milliseconds
 * played. Stop recreates the config file deleted just before it.
 */
package net.ixvitia.kitten_startup.impl.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraft.class_542;
import net.ixvitia.kitten_heart.impl.EventHandling;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.platform.TestGame;
import org.junit.jupiter.api.Test;

class MinecraftMixinTest {
    @Test
    void runsKitTunesInitTickAndStop() throws Exception {
        MinecraftMixin game = new MinecraftMixin();
        TestGame.start();
        game.kit_tunes$init(new class_542(), null);
        assertTrue(MusicMetadata.getArtist(new ResourcePathImpl("t", "music/artist/a")).isPresent());
        EventHandling.musicStarted(new ResourcePathImpl("t", "music/X"));
        game.onTick(null);
        assertEquals(50, EventHandling.playingSong().orElseThrow().playedDuration().toMillis());
        // Files.delete throws if the file is missing, so an earlier step must already have written
        // the config.
        Files.delete(Path.of("config/kit_tunes.json"));
        game.onStop(null);
        assertTrue(Files.exists(Path.of("config/kit_tunes.json")));
    }
}
