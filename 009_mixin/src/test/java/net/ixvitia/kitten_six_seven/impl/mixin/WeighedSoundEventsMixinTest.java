/*
 * Tests how WeighedSoundEventsMixin filters music draws. Three metadata files are written, and one
 * track is added to the config's disliked tracks. The mixin's private methods are then invoked
 * through reflection to draw from a pool of sounds. Draws of the disliked track are retried, and a
 * pool holding only that track stops after 51 draws and returns it.
 */
package net.ixvitia.kitten_six_seven.impl.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.nio.file.*;

import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WeighedSoundEventsMixinTest {
    private final WeighedSoundEvents events = new WeighedSoundEvents();
    private final WeighedSoundEventsMixin mixin = new WeighedSoundEventsMixin();
    private final RandomSource random = RandomSource.create(7);
    /**
     * Counts every call of the original draw; JUnit makes a new instance for each test, so it
     * starts at zero in each.
     */
    private int draws;

    @BeforeAll
    static void dislike() throws Exception {
        for (String name : new String[] {"artist/a", "track/liked", "track/disliked"}) {
            Path file = Path.of("assets/t/music/" + name + ".json");
            Files.createDirectories(file.getParent());
            // The same JSON body is written for all three names, with matches set to that name,
            // and single quotes become double quotes before writing.
            Files.writeString(file, "{'name': 'A', 'matches': 't:%s', 'artist': 't:music/artist/a'}".formatted(name).replace('\'', '"'));
        }
        KitTunes.init();
        // The disliked track is looked up by its path and added to dislikedTracks, which needs
        // KitTunes.init to have run first.
        KitTunes.MOD_CONFIG.mutate(config -> config.disliked().dislikedTracks().add(MusicMetadata.getTrack(new ResourcePathImpl("t", "music/track/disliked")).get()));
    }

    /**
     * Makes each declared method accessible and invokes the first one with the given name on the
     * mixin, whatever its parameters; returns null if no method has that name.
     */
    private Object call(String name, Object... args) throws Exception {
        for (var method : WeighedSoundEventsMixin.class.getDeclaredMethods()) {
            method.setAccessible(true);
            if (method.getName().equals(name)) {
                return method.invoke(this.mixin, args);
            }
        }
        return null;
    }

    private String pick(String... tracks) throws Exception {
        for (String track : tracks) {
            this.events.sounds.add(new Sound(new Identifier("t", track)));
        }
        // setupState receives the minecraft:music.game identifier before drawing starts.
        call("setupState", new Identifier("minecraft", "music.game"), "", null);
        Operation<Sound> original = args -> {
            this.draws++;
            return this.events.getSound((RandomSource) args[0]);
        };
        // getFilteredSound is given the seeded random source and the counting original, and the
        // picked sound's path, such as track/liked, is returned.
        return ((Sound) call("getFilteredSound", this.random, original)).getPath().getPath();
    }

    @Test
    void rerollsUntilTrackPasses() throws Exception {
        for (int i = 0; i < 9; i++) {
            assertEquals("track/liked", pick("track/disliked", "track/liked"));
        }
        // With seed 7, at least one of the nine picks is expected to draw the disliked track
        // first, so draws must exceed nine.
        assertTrue(this.draws > 9);
    }

    @Test
    void givesUpAfter50() throws Exception {
        assertEquals("track/disliked", pick("track/disliked"));
        // Every draw gives the disliked track, so one draw plus 50 retries makes 51, and that last
        // pick is returned anyway.
        assertEquals(51, this.draws);
    }
}
