/*
 * Holds a loaded album, and through the nested Metadata builds one from decoded data.
 * Metadata.transform takes the album's resource path and derives a numbered default path for each
 * listed track. It then has every track entry turn itself into a Track under that default. The
 * album keeps all tracks in listed order. The second half of the returned pair leaves out entries
 * that are TransformsTo.Inert.
 */
package net.ixvitia.kitten_heart.impl.music;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadataImpl;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_heart.impl.resource.TransformsTo;
import net.ixvitia.kitten_heart.impl.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class AlbumImpl implements Album {
    private final ResourcePath path;
    private final String name;
    private final Optional<ResourcePath> albumArtPath;

    /**
     * Stored as given, without copying. When built by Metadata.transform it is a mutable
     * ArrayList.
     */
    private final List<Track> tracks;

    public AlbumImpl(ResourcePath path, String name, Optional<ResourcePath> albumArtPath, List<Track> tracks) {
        this.path = path;
        this.name = name;
        this.albumArtPath = albumArtPath;
        this.tracks = tracks;
    }

    @Override
    public ResourcePath path() {
        return path;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Component asComponent() {
        // The translation key is derived from the album path, with the plain name passed as
        // fallback text and no format arguments.
        return Component.translatableWithFallback(MusicMetadataImpl.translationKey(this.path()), this.name(), new Object[0]);
    }

    @Override
    public Optional<ResourcePath> albumArtPath() {
        return albumArtPath;
    }

    @Override
    public List<Track> tracks() {
        return tracks;
    }

    public static class Metadata implements TransformsTo<Pair<Album, List<Track>>> {
        /**
         * "name" and "tracks" are required. A missing "album_art" gives an empty Optional. Each
         * "tracks" entry is decoded by MetadataCodecs.TRACK into something that becomes a Track
         * later.
         */
        public static final Codec<Metadata> CODEC = RecordCodecBuilder.create(instance -> 
            instance.group(
                Codec.STRING.fieldOf("name").forGetter((metadata) -> metadata.name),
                MetadataCodecs.RESOURCE_PATH.optionalFieldOf("album_art").forGetter((metadata) -> metadata.albumArtPath),
                MetadataCodecs.TRACK.listOf().fieldOf("tracks").forGetter((metadata) -> metadata.tracks)
            ).apply(instance, Metadata::new));

        
        private final String name;
        private final Optional<ResourcePath> albumArtPath;
        /**
         * These entries are still unresolved here. Each one becomes a Track only in transform,
         * once the album's path is known.
         */
        private final List<TransformsTo<Track>> tracks;

        public Metadata(String name, Optional<ResourcePath> albumArtPath, List<TransformsTo<Track>> tracks) {
            this.name = name;
            this.albumArtPath = albumArtPath;
            this.tracks = tracks;
        }

        @Override
        public Pair<Album, List<Track>> transform(ResourcePath path) {
            List<Track> tracksFromData = new ArrayList<>();
            List<Track> tracks = new ArrayList<>();

            // Every occurrence of "album" in the path is replaced, while the namespace is kept.
            // For example, "albums/summer" gives the base "tracks/summer", so the first default
            // path is "tracks/summer/1".
            String baseTrackPath = path.path().replace("album", "track");
            int trackIndex = 0;

            for (TransformsTo<Track> trackData : this.tracks) {
                // Incremented before use, so numbering starts at 1, not 0.
                trackIndex += 1;

                ResourcePath defaultTrackPath = new ResourcePathImpl(
                    path.namespace(), String.format(
                        "%s/%d", baseTrackPath, trackIndex
                    )
                );

                // The default path is offered to every entry. Inline TrackImpl.Metadata uses it as
                // the track's path.
                Track track = trackData.transform(defaultTrackPath);

                tracks.add(track);

                // Inert entries still appear in the album but are left out of tracksFromData.
                if (!(trackData instanceof TransformsTo.Inert)) {
                    tracksFromData.add(track);
                }
            }

            // The left side holds the album with every track. The right side holds only the
            // non-inert tracks, in the same order.
            return Pair.of(
                new AlbumImpl(
                    path, name, albumArtPath, tracks
                ),
                tracksFromData
            );
        }
    }

}
