/*
 * Gives static access to one MusicMetadataImpl, so callers can look up artists, tracks, albums and
 * durations without holding an instance. Until load runs, that instance is empty and every lookup
 * finds nothing.
 */
package net.ixvitia.kitten_heart.impl.music.metadata;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Optional;

import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Artist;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;

/**
 * The loaded music metadata.
 */
public class MusicMetadata {
    private static MusicMetadataImpl metadata = new MusicMetadataImpl();

    /**
     * Loads anew from the game directory's assets.
     */
    public static void load() {
        // A new instance drops everything from before, cached track lengths included.
        metadata = new MusicMetadataImpl();
        // This folder is relative to the working directory.
        metadata.load(Path.of("assets"));
    }

    public static Optional<Artist> getArtist(ResourcePath path) {
        return metadata.getArtist(path);
    }

    public static Optional<Track> getTrack(ResourcePath path) {
        return metadata.getTrack(path);
    }

    public static Optional<Album> getAlbum(ResourcePath path) {
        return metadata.getAlbum(path);
    }

    public static List<Album> albumsWithTrack(Track track) {
        return metadata.albumsWithTrack(track);
    }

    /**
     * The track that the sound at this path plays.
     */
    public static Optional<Track> matchTrack(ResourcePath soundPath) {
        // When more than one track lists the same sound, load order decides which is returned.
        return metadata.matchTrack(soundPath);
    }

    public static Duration trackDuration(Track track) {
        return metadata.trackDuration(track);
    }
}
