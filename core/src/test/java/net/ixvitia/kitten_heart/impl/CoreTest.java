/*
 * Tests the core against files it writes under the working directory: music metadata, matcher
 * decoding, disliking, the default config, song timing, module lookup, exception logging and
 * listen-record encoding. writeAssets runs once: it writes the asset JSON and one sound, then
 * calls KitTunes.init and resolves the three shared tracks, so every test depends on it.
 * defaultConfig deletes config/kit_tunes.json and reloads before each test, so dislikes written by
 * one test do not reach the next. Text and Resources supply the core's text without the game.
 */
package net.ixvitia.kitten_heart.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.ixvitia.kit_tunes.api.error.TranslatableException;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.music.history.ListenRecord;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kit_tunes.impl.service.LazyModule;
import net.ixvitia.kit_tunes.impl.service.ResourcesService;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ClientConfigService;
import net.ixvitia.kitten_braincell.impl.service.client.heart.MusicEventService;
import net.ixvitia.kitten_heart.impl.config.filter.match.Matcher;
import net.ixvitia.kitten_heart.impl.error.handler.ExceptionHandler;
import net.ixvitia.kitten_heart.impl.music.MetadataCodecs;
import net.ixvitia.kitten_heart.impl.music.history.ImmutableListenDurations;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_heart.impl.ui.widget.progress.PlayingSongEntry;

class CoreTest {
    /**
     * Written by dislike actions and deleted before each test.
     */
    static final Path CONFIG = Path.of("config/kit_tunes.json");
    /**
     * Filled by writeAssets after init: one comes from the album, while solo and lone are
     * standalone track files.
     */
    static Track one, solo, lone;

    @BeforeAll
    static void writeAssets() throws Exception {
        // Keys are paths under assets/test/music without .json, and single quotes become double
        // quotes when written. track/broken has a number for its name and must fail to load. The
        // album lists one inline track and one reference to track/solo.
        Map<String, String> files = Map.of(
            "artist/band", "{'name': 'The Band'}",
            "artist/other", "{'name': 'Other'}",
            "track/solo", "{'matches': 'test:music/solo', 'name': 'Solo', 'artist': 'test:music/artist/band'}",
            "track/lone", "{'matches': 'test:music/lone', 'name': 'Lone', 'artist': 'test:music/artist/other'}",
            "track/broken", "{'name': 5}",
            "album/record", "{'name': 'Record', 'album_art': 'test:textures/record.png', 'tracks': [{'matches': ['test:music/one', 'test:music/one_alt'], 'name': 'One', 'artist': 'test:music/artist/band'}, 'test:music/track/solo']}");
        for (var file : files.entrySet()) {
            Path path = Path.of("assets/test/music/" + file.getKey() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, file.getValue().replace('\'', '"'));
        }
        // Builds a small Ogg file for test:music/one: a header page, then a second page whose
        // position is 3 * 44100, which loadsMusicMetadata expects to become a three second length.
        byte[] header = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).put("vorbis".getBytes()).putInt(0).put((byte) 2).putInt(44100).array();
        ByteBuffer ogg = ByteBuffer.allocate(2 * 28 + 17).order(ByteOrder.LITTLE_ENDIAN);
        ogg.put("OggS".getBytes()).putShort((short) 0).putLong(0).putLong(0).putInt(0).put((byte) 1).put((byte) 16).put(header);
        ogg.put("OggS".getBytes()).putShort((short) 0).putLong(3 * 44100).putLong(0).putInt(0).put((byte) 1).put((byte) 1).put((byte) 0);
        Files.createDirectories(Path.of("assets/test/sounds/music"));
        Files.write(Path.of("assets/test/sounds/music/one.ogg"), ogg.array());
        // Init must come after the files exist, since the metadata is loaded from them at that
        // point.
        KitTunes.init();
        // The album's inline track is looked up by the id music/track/record/1.
        one = MusicMetadata.getTrack(path("music/track/record/1")).orElseThrow();
        solo = MusicMetadata.getTrack(path("music/track/solo")).orElseThrow();
        lone = MusicMetadata.getTrack(path("music/track/lone")).orElseThrow();
    }

    @BeforeEach
    void defaultConfig() throws Exception {
        // Removing the file and reloading puts every test on the default config, so a dislike
        // saved by one test cannot filter tracks in another.
        Files.deleteIfExists(CONFIG);
        KitTunes.MOD_CONFIG.load();
    }

    static ResourcePath path(String path) {
        return new ResourcePathImpl("test", path);
    }

    @Test
    void loadsMusicMetadata() {
        var album = MusicMetadata.getAlbum(path("music/album/record")).orElseThrow();
        // The album's tracks are the inline one and the referenced solo, in the listed order; the
        // reference also makes solo report this album.
        assertEquals(List.of(one, solo), album.tracks());
        assertEquals("One", one.name());
        assertEquals("The Band", one.artist().name());
        assertEquals(List.of(album), MusicMetadata.albumsWithTrack(solo));
        assertEquals(album, solo.album().orElseThrow());
        assertTrue(lone.album().isEmpty());
        // Either matches entry resolves to the same track, and an unmatched sound gives empty
        // rather than an error.
        assertEquals(one, MusicMetadata.matchTrack(path("music/one_alt")).orElseThrow());
        assertTrue(MusicMetadata.matchTrack(path("music/none")).isEmpty());
        assertTrue(MusicMetadata.getTrack(path("music/track/broken")).isEmpty());
        // one has the written Ogg file behind it; solo has none, so its length is zero.
        assertEquals(Duration.ofSeconds(3), one.duration());
        assertEquals(Duration.ZERO, solo.duration());
        // Casts to Text, so this holds only while Resources supplies the text.
        assertEquals("One - The Band", ((Text) one.description()).text());
    }

    @Test
    void decodesEachMatcherType() {
        var codec = Matcher.types().codec();
        String[] configs = {
            "{'type': 'album', 'album': 'test:music/album/record'}",
            "{'type': 'artist', 'artist': 'test:music/artist/band'}",
            "{'type': 'track', 'track': 'test:music/track/solo'}",
            "{'type': 'if_disliked'}"};
        // Each row lists the results for one, solo and lone. album and artist match the two tracks
        // of the band's album, track matches only solo, and if_disliked matches none because the
        // default config has no dislikes.
        List<List<Boolean>> matches = List.of(List.of(true, true, false), List.of(true, true, false), List.of(false, true, false), List.of(false, false, false));
        for (int i = 0; i < configs.length; i++) {
            Matcher matcher = codec.parse(JsonParser.parseString(configs[i].replace('\'', '"'))).getOrThrow();
            assertEquals(matches.get(i), List.of(matcher.matches(one), matcher.matches(solo), matcher.matches(lone)), configs[i]);
        }
        var unknown = codec.parse(JsonParser.parseString("{\"type\": \"nope\"}"));
        // An unknown type fails with a message that mentions matcher, and a reference to a missing
        // track gives no result.
        assertTrue(unknown.errorMessage().orElseThrow().contains("matcher"));
        assertTrue(codec.parse(JsonParser.parseString("{\"type\": \"track\", \"track\": \"test:music/track/none\"}")).result().isEmpty());
    }

    @Test
    void dislikingThePlayingSongFiltersItOut() throws Exception {
        // Under the default filters, one passes before it is disliked.
        assertTrue(ClientConfigService.instance().passesFilters(one));
        // Reporting the sound through the service starts tracking, which gives the playing song
        // that the entry wraps.
        MusicEventService.instance().musicStarted(path("music/one"));
        var entry = new PlayingSongEntry(EventHandling.playingSong().orElseThrow());
        assertTrue(entry.isActive());
        // The icon is the album art of the track's album.
        assertEquals(path("textures/record.png"), entry.icon().orElseThrow());
        entry.dislikeMethod().orElseThrow().run();
        // Disliking saves at once: the file holds the track id before any reload.
        assertTrue(Files.readString(CONFIG).contains("test:music/track/record/1"));
        // A reload is needed before the filter sees the dislike; lone, never disliked, still
        // passes.
        KitTunes.MOD_CONFIG.load();
        assertFalse(ClientConfigService.instance().passesFilters(one));
        assertTrue(ClientConfigService.instance().passesFilters(lone));
    }

    @Test
    void defaultConfigWithoutFile() {
        // With no file, the config has no dislikes and one filter of type if_disliked.
        assertEquals(List.of(), KitTunes.MOD_CONFIG.get(config -> config.disliked().dislikedTracks()));
        List<Matcher> filters = KitTunes.MOD_CONFIG.get(config -> config.musicFilters().matchers());
        assertEquals(List.of("if_disliked"), filters.stream().map(filter -> filter.type().name()).toList());
    }

    @Test
    void songEndsAfterItsLength() {
        MusicEventService.instance().musicStarted(path("music/one"));
        // Ticks 1 to 59: the three second song is still tracked after 59 ticks and ends on the
        // 60th, which fits 20 ticks a second.
        for (int tick = 1; tick < 60; tick++) {
            KitTunes.tick();
        }
        assertTrue(EventHandling.isTrackingAnything());
        KitTunes.tick();
        assertFalse(EventHandling.isTrackingAnything());

        // A sound with no track is tracked with an empty track and is still reported as playing
        // after 100 ticks.
        MusicEventService.instance().musicStarted(path("music/unknown"));
        for (int tick = 0; tick < 100; tick++) {
            KitTunes.tick();
        }
        assertTrue(EventHandling.playingSong().orElseThrow().track().isEmpty());
    }

    @Test
    void lazyModuleNamesModuleAndType() {
        // A LazyModule with nothing behind it throws on get, and the message names both the module
        // and the type.
        var error = org.junit.jupiter.api.Assertions.assertThrows(IllegalStateException.class, () -> new LazyModule<>("kitten_test", Runnable.class).get());
        assertTrue(error.getMessage().contains("kitten_test") && error.getMessage().contains("java.lang.Runnable"));
    }

    @Test
    void exceptionHandlerLogsOnlyLoggedExceptions() {
        // System.err is swapped for a buffer and put back in finally, so a failed assertion does
        // not leave the output redirected.
        PrintStream err = System.err;
        var out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            // returning gives the fallback and logs its message for an exception flagged true;
            // handle on one flagged false must write nothing that contains its key.
            assertEquals("fallback", ExceptionHandler.returning("fallback", "loud failure").apply(new TranslatableException("a.key", true, null)));
            ExceptionHandler.handle(new TranslatableException("quiet.key", false, null));
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("loud failure"));
        assertFalse(out.toString().contains("quiet.key"));
    }

    @Test
    void listenRecordRoundTrips() {
        // The durations are 30 s of progress out of 180 s. Encoding writes the progress as whole
        // seconds, so the JSON field is 30, and parsing gives back an equal record.
        var record = new ListenRecord(one, one.album(), Instant.ofEpochSecond(1000), new ImmutableListenDurations(Duration.ofSeconds(30), Duration.ofSeconds(180)), List.of("last"));
        var json = MetadataCodecs.LISTEN_RECORD.encodeStart(record).getOrThrow();
        assertEquals(30, json.getAsJsonObject().get("progress").getAsInt());
        assertEquals(record, MetadataCodecs.LISTEN_RECORD.parse(json).getOrThrow());
    }

    /** Text as the game would give it, with no translations. */
    public record Text(String text) implements Component {
        /**
         * Casts other to Text, so only Text can be appended here.
         */
        public Component concat(Component other) {
            return new Text(this.text + ((Text) other).text);
        }
    }

    /** The game's text and files, for the core alone. */
    public static class Resources implements ResourcesService {
        public Component literalText(String text) {
            return new Text(text);
        }

        /**
         * Translatable text is just its key, while fallback text is the fallback formatted with
         * the inputs.
         */
        public Component translatableText(String key, Object... inputs) {
            return new Text(key);
        }

        public Component translatableTextWithFallback(String key, String fallback, Object... inputs) {
            return new Text(String.format(fallback, inputs));
        }

        /**
         * Width and height are zero, so any layout that measures text sees it as taking no space.
         */
        public int textWidth(Component text) {
            return 0;
        }

        public int textHeight() {
            return 0;
        }
    }
}
