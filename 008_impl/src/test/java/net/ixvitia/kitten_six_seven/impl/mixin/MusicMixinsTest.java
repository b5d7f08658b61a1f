/*
 * Tests SoundEngineMixin and SoundsMixin together. The engine's init marks its sound pool as
 * music. Unmarked, getRandom returns its first pick, while once marked it keeps drawing until a
 * pick matches a loaded track.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.unmapped.C_58043465;
import net.minecraft.unmapped.C_80563853;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_six_seven.impl.CanBeMusic;
import org.junit.jupiter.api.Test;

class MusicMixinsTest {
    /**
     * Pairs C_80563853 with CanBeMusic by forwarding both calls to its own SoundsMixin, whose flag
     * the test then reads.
     */
    static class WovenPool extends C_80563853 implements CanBeMusic {
        final SoundsMixin mixin = new SoundsMixin();

        public void kit_tunes$setMusic() {
            this.mixin.kit_tunes$setMusic();
        }

        public boolean kit_tunes$isMusic() {
            return this.mixin.kit_tunes$isMusic();
        }
    }

    @Test
    void engineMarksMusicPool() throws Exception {
        WovenPool pool = new WovenPool();
        SoundEngineMixin engine = new SoundEngineMixin();
        // The engine's pool is held in the private field f_35510382, so reflection places the
        // woven pool there before init runs.
        var pools = SoundEngineMixin.class.getDeclaredField("f_35510382");
        pools.setAccessible(true);
        pools.set(engine, pool);
        engine.init(null);
        assertTrue(pool.mixin.kit_tunes$isMusic());
    }

    @Test
    void rerollsMusicPicksOnly() throws Exception {
        Path music = Path.of("assets/t/music");
        Files.createDirectories(music.resolve("artist"));
        Files.createDirectories(music.resolve("track"));
        Files.writeString(music.resolve("artist/a.json"), "{'name': 'A'}");
        // This track matches minecraft:calm, so of the two sounds only calm belongs to a known
        // track.
        Files.writeString(music.resolve("track/x.json"), "{'matches': 'minecraft:calm', 'name': 'X', 'artist': 't:music/artist/a'}");
        MusicMetadata.load();
        C_58043465 other = new C_58043465("other");
        C_58043465 calm = new C_58043465("calm");
        var picks = List.of(other, other, other, calm).iterator();
        SoundsMixin sounds = new SoundsMixin();
        // Before setMusic the first pick, other, is returned as it is.
        assertSame(other, sounds.getRandom(args -> picks.next()));
        sounds.kit_tunes$setMusic();
        // Once marked, the two remaining picks of other are passed over and calm, the fourth pick,
        // is returned, which the next assertion confirms by finding no picks left.
        assertSame(calm, sounds.getRandom(args -> picks.next()));
        assertFalse(picks.hasNext());
    }
}
