/*
 * Tests the three hooks of MinecraftMixin, one per test. Init loads music metadata, so an artist
 * file written beforehand is found. One tick advances the playing song by 50 milliseconds, and
 * stop writes config/kit_tunes.json.
 */
package net.ixvitia.kitten_startup.impl.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.ixvitia.kitten_braincell.impl.service.client.heart.MusicEventService;
import net.ixvitia.kitten_heart.impl.EventHandling;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import org.junit.jupiter.api.Test;

class MinecraftMixinTest {
    private final MinecraftMixin game = new MinecraftMixin();

    @Test
    void initLoadsMetadata() throws Exception {
        Files.createDirectories(Path.of("assets/t/music/artist"));
        Files.writeString(Path.of("assets/t/music/artist/a.json"), "{'name': 'A'}");
        this.game.kit_tunes$init(null);
        assertTrue(MusicMetadata.getArtist(new ResourcePathImpl("t", "music/artist/a")).isPresent());
    }

    @Test
    void tickAdvancesSong() {
        // A song is started first, or playingSong would be empty and orElseThrow would fail.
        MusicEventService.instance().musicStarted(new ResourcePathImpl("a", "b"));
        this.game.kit_tunes$tick(null);
        assertEquals(50, EventHandling.playingSong().orElseThrow().playedDuration().toMillis());
    }

    @Test
    void stopSavesConfig() throws Exception {
        Path config = Path.of("config/kit_tunes.json");
        // The config file is removed first, so finding it afterwards shows that onStop wrote it.
        Files.deleteIfExists(config);
        this.game.onStop(null);
        assertTrue(Files.exists(config));
    }
}
