/*
 * Represents a track as a resource path plus decoded metadata holding its match strings, name and
 * artist. Album membership and duration are not stored here. albums() and duration() ask
 * MusicMetadata on every call, so they reflect what it holds at that moment. The nested Metadata
 * decodes from data and becomes a TrackImpl once transform supplies a path, such as the numbered
 * default an album assigns.
 */
package net.ixvitia.kitten_heart.impl.music;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import com.mojang.datafixers.util.Either;
import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Artist;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadataImpl;
import net.ixvitia.kitten_heart.impl.resource.TransformsTo;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class TrackImpl implements Track {
    private final ResourcePath path;

    /**
     * Shared with the Metadata that created this track. name(), matches() and artist() all read
     * from it.
     */
    private final Metadata metadata;

    public TrackImpl(ResourcePath path, Metadata metadata) {
        this.path = path;
        this.metadata = metadata;
    }

    @Override
    public ResourcePath path() {
        return this.path;
    }

    @Override
    public List<String> matches() {
        return this.metadata.matches;
    }

    @Override
    public String name() {
        return this.metadata.name;
    }

    @Override
    public Component asComponent() {
        return Component.translatableWithFallback(MusicMetadataImpl.translationKey(this.path()), this.name(), new Object[0]);
    }

    @Override
    public Component description() {
        // The artist comes from a required codec field, so a decoded track always has one to
        // describe.
        return this.asComponent().concat(Component.literal(" - ")).concat(this.artist().asComponent());
    }

    @Override
    public Artist artist() {
        return this.metadata.artist;
    }

    public List<Album> albums() {
        // Looked up on every call and not cached, so album() repeats the lookup as well.
        return MusicMetadata.albumsWithTrack(this);
    }

    /**
     * The first of the albums that hold this track.
     */
    @Override
    public Optional<Album> album() {
        return this.albums().stream().findFirst();
    }

    @Override
    public Duration duration() {
        // Delegated to MusicMetadata, because the decoded data has no duration field.
        return MusicMetadata.trackDuration(this);
    }

    public static class Metadata implements TransformsTo<Track> {
        public static final Codec<Metadata> CODEC = RecordCodecBuilder.create(instance -> 
            instance.group(
                Codec.either(Codec.STRING, Codec.STRING.listOf()).xmap(
                    (either) -> either.map(Collections::singletonList, Function.identity()),
                    (matches) -> {
                        // When encoding, a single entry is written back as a plain string, and
                        // any other list stays a list.
                        if (matches.size() != 1) {
                            return Either.right(matches);
                        }

                        return Either.left(matches.get(0));
                    }
                ).fieldOf("matches").forGetter((metadata) -> metadata.matches),
                Codec.STRING.fieldOf("name").forGetter((metadata) -> metadata.name),
                MetadataCodecs.ARTIST_BY_PATH.fieldOf("artist").forGetter((metadata) -> metadata.artist)
            ).apply(instance, Metadata::new));

        private final List<String> matches;
        private final String name;
        private final Artist artist;

        public Metadata(List<String> matches, String name, Artist artist) {
            this.matches = matches;
            this.name = name;
            this.artist = artist;
        }

        @Override
        public Track transform(ResourcePath path) {
            return new TrackImpl(
                path, this
            );
        }
    }
    
}
