/*
 * Reads artist, track and album JSON from each namespace folder under an assets directory, decodes
 * each file through its codec and files the results in maps keyed by resource path. Lookups read
 * these maps. A track's length is read from its Ogg Vorbis sound file on first request and cached.
 * Linked maps keep load order, sorted by namespace and file name, and that order fixes which track
 * matchTrack returns first.
 */
package net.ixvitia.kitten_heart.impl.music.metadata;

import java.io.IOException;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Artist;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.impl.service.ResourcesService;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.music.AlbumImpl;
import net.ixvitia.kitten_heart.impl.music.ArtistImpl;
import net.ixvitia.kitten_heart.impl.music.TrackImpl;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_heart.impl.resource.TransformsTo;
import com.mojang.serialization.Codec;

/**
 * The artists, tracks and albums that the game's assets describe.
 */
public class MusicMetadataImpl {
    private final Map<ResourcePath, Artist> artists = new LinkedHashMap<>();
    private final Map<ResourcePath, Track> tracks = new LinkedHashMap<>();
    private final Map<ResourcePath, Album> albums = new LinkedHashMap<>();
    /**
     * Cache of lengths by track path; failed reads are stored as zero too, so each track is read
     * at most once per instance.
     */
    private final Map<ResourcePath, Duration> durations = new HashMap<>();

    public static String translationKey(ResourcePath path) {
        // Example: namespace "kit_tunes" with path "music/track/song" gives
        // "kit_tunes.music.track.song".
        return path.namespace() + "." + path.path().replace('/', '.');
    }

    /**
     * Loads {@code <ns>/music/{artist,track,album}/<name>.json} under the assets folder, artists
     * first, since tracks and albums refer to them by path.
     */
    void load(Path assets) {
        List<Path> namespaces = List.of();
        try (Stream<Path> folders = Files.list(assets)) {
            // Sorted so that the load order, and with it which entry wins on a duplicate path,
            // does not depend on how the file system lists folders.
            namespaces = folders.sorted().toList();
        } catch (IOException e) {
            // namespaces stays empty, so all three loops below do nothing.
            KitTunes.LOGGER.warn("No music metadata in {}", assets);
        }
        namespaces.forEach(ns -> this.loadKind(ns, "artist", ArtistImpl.Metadata.CODEC, this.artists::put));
        namespaces.forEach(ns -> this.loadKind(ns, "track", TrackImpl.Metadata.CODEC, this.tracks::put));
        // Albums load last, so tracks they declare replace any track file with the same path;
        // LinkedHashMap keeps the replaced entry at its first position.
        namespaces.forEach(ns -> this.loadKind(ns, "album", AlbumImpl.Metadata.CODEC, (path, album) -> {
            this.albums.put(path, album.first());
            album.second().forEach(track -> this.tracks.put(track.path(), track));
        }));
    }

    private <T> void loadKind(Path namespace, String kind, Codec<? extends TransformsTo<T>> codec, BiConsumer<ResourcePath, T> register) {
        Path folder = namespace.resolve("music").resolve(kind);
        // A namespace without this kind's folder is skipped without a warning.
        if (!Files.isDirectory(folder)) {
            return;
        }

        try (Stream<Path> files = Files.list(folder)) {
            // Only .json files count, taken in name order.
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                // Example: assets/kit_tunes/music/track/song.json becomes namespace "kit_tunes"
                // with path "music/track/song".
                ResourcePath path = new ResourcePathImpl(namespace.getFileName().toString(), "music/" + kind + "/" + name);
                try (Reader reader = Files.newBufferedReader(file)) {
                    var result = codec.parse(JsonParser.parseReader(reader));
                    // Decoded data is turned into its final value with the file's own path and
                    // then registered; on a decode error the file is logged and skipped while the
                    // others still load.
                    result.result().ifPresent(data -> register.accept(path, data.transform(path)));
                    result.errorMessage().ifPresent(error -> KitTunes.LOGGER.warn("Skipping {}: {}", file, error));
                } catch (IOException | JsonParseException e) {
                    // An unreadable or malformed file is skipped on its own.
                    KitTunes.LOGGER.warn("Skipping {}", file, e);
                }
            }
        } catch (IOException e) {
            KitTunes.LOGGER.warn("Can't list {}", folder, e);
        }
    }

    Optional<Artist> getArtist(ResourcePath path) {
        return Optional.ofNullable(this.artists.get(path));
    }

    Optional<Track> getTrack(ResourcePath path) {
        return Optional.ofNullable(this.tracks.get(path));
    }

    Optional<Album> getAlbum(ResourcePath path) {
        return Optional.ofNullable(this.albums.get(path));
    }

    List<Album> albumsWithTrack(Track track) {
        // An album counts when any of its tracks has the given track's path; the results keep
        // album load order.
        return this.albums.values().stream()
            .filter(album -> album.tracks().stream().anyMatch(t -> t.path().equals(track.path())))
            .toList();
    }

    Optional<Track> matchTrack(ResourcePath soundPath) {
        // The sound path's string form is checked against each track's match strings, and the
        // first track in load order wins.
        return this.tracks.values().stream().filter(track -> track.matches().contains(soundPath.representation())).findFirst();
    }

    /**
     * The length of the Ogg Vorbis file of the track's first sound, read once; zero when it can't
     * be read.
     */
    Duration trackDuration(Track track) {
        return this.durations.computeIfAbsent(track.path(), path -> {
            try {
                // Only the first match string is used; an empty match list, or a string without
                // ':', throws here and ends in the zero result.
                ResourcePath sound = ResourcePathImpl.fromString(track.matches().get(0)).getOrThrow();
                // Example: a first match "ns:music/song" reads "sounds/music/song.ogg" in
                // namespace ns, which the default resources service finds at
                // assets/ns/sounds/music/song.ogg.
                byte[] ogg = ResourcesService.instance()
                    .accessResource(new ResourcePathImpl(sound.namespace(), "sounds/" + sound.path() + ".ogg"))
                    .readAllBytes();
                return oggDuration(ogg);
            } catch (Exception e) {
                // Any failure, a zero sample rate or truncated bytes included, is logged at debug
                // level and cached as zero, so it isn't retried until the metadata is loaded
                // again.
                KitTunes.LOGGER.debug("No length for track {}", path.representation(), e);
                return Duration.ZERO;
            }
        });
    }

    /**
     * The last page's granule position (samples) over the identification header's sample rate.
     */
    private static Duration oggDuration(byte[] ogg) {
        // Ogg page fields are little-endian.
        ByteBuffer bytes = ByteBuffer.wrap(ogg).order(ByteOrder.LITTLE_ENDIAN);
        // The first four bytes are the page capture pattern, used below to find where pages start.
        int capture = bytes.getInt(0);
        // The first page's header is 27 bytes plus one lacing byte per segment, with that count at
        // byte 26, and the sample rate sits 12 bytes into the identification packet that follows.
        int sampleRate = bytes.getInt(27 + (ogg[26] & 0xFF) + 12);
        // The scan starts at the last offset where a full 27-byte header fits and moves back until
        // the capture pattern matches; with no match it stops at offset 0, the first page.
        int lastPage = ogg.length - 27;
        while (lastPage > 0 && bytes.getInt(lastPage) != capture) {
            lastPage--;
        }

        // The granule position, 6 bytes into the page header, counts samples; for example 441000
        // samples at 44100 Hz give 441000 * 1000 / 44100 = 10000 ms.
        return Duration.ofMillis(bytes.getLong(lastPage + 6) * 1000 / sampleRate);
    }
}
