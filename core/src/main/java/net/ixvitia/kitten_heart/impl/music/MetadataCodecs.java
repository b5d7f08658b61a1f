/*
 * Collects the codecs that map music metadata and listening history to and from serialized data.
 * Strings are first parsed into resource paths. The *_BY_PATH codecs then look a path up in
 * MusicMetadata and encode back to just the path. Decoding through them fails with an error for
 * any path the lookup does not find. ARTIST and TRACK also accept inline data, producing a
 * TransformsTo that becomes the object once given a path.
 */
package net.ixvitia.kitten_heart.impl.music;

import java.util.Optional;
import java.util.function.Function;

import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Artist;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.music.history.ListenDurations;
import net.ixvitia.kit_tunes.api.music.history.ListenRecord;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kitten_heart.impl.config.CodecTemplates;
import net.ixvitia.kitten_heart.impl.music.history.ImmutableListenDurations;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_heart.impl.resource.TransformsTo;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MetadataCodecs {
    /**
     * Parse failures from ResourcePathImpl.fromString become decode errors. Encoding writes the
     * path's representation string.
     */
    public static final Codec<ResourcePath> RESOURCE_PATH = Codec.STRING.comapFlatMap(
        ResourcePathImpl::fromString, ResourcePath::representation
    );
    
    /**
     * Encodes only the artist's path. Reading the result back therefore needs that path to resolve
     * again at decode time.
     */
    public static final Codec<Artist> ARTIST_BY_PATH = MetadataCodecs.RESOURCE_PATH.comapFlatMap(
        getOrErr(MusicMetadata::getArtist, "artist"),
        Artist::path
    );

    /**
     * Combines the by-path codec with the inline ArtistImpl metadata codec. Either way, the result
     * becomes an Artist once transform is given a path.
     */
    public static final Codec<TransformsTo<Artist>> ARTIST = CodecTemplates.byDataOrPath(
        ARTIST_BY_PATH, ArtistImpl.Metadata.CODEC
    );

    public static final Codec<Track> TRACK_BY_PATH = MetadataCodecs.RESOURCE_PATH.comapFlatMap(
        getOrErr(MusicMetadata::getTrack, "track"),
        Track::path
    );

    public static final Codec<TransformsTo<Track>> TRACK = CodecTemplates.byDataOrPath(
        TRACK_BY_PATH, TrackImpl.Metadata.CODEC
    );

    /**
     * Albums have no inline form here and can only be referenced by path.
     */
    public static final Codec<Album> ALBUM_BY_PATH = MetadataCodecs.RESOURCE_PATH.comapFlatMap(
        getOrErr(MusicMetadata::getAlbum, "album"),
        Album::path
    );

    /**
     * A map codec, so "progress" and "duration" sit directly in the enclosing listen record rather
     * than in a nested object. ListenDurations.full is written under "duration".
     */
    public static final MapCodec<ListenDurations> LISTEN_DURATIONS = RecordCodecBuilder.mapCodec(instance -> 
        instance.group(
            CodecTemplates.SECONDS_PASSED_CODEC.fieldOf("progress").forGetter(ListenDurations::progress),
            CodecTemplates.SECONDS_PASSED_CODEC.fieldOf("duration").forGetter(ListenDurations::full)
        ).apply(instance, ImmutableListenDurations::new)
    );

    /**
     * "album" is optional and left out when empty. "succeeded" is a required list of plain
     * strings, taken from succeededScrobblers.
     */
    public static final Codec<ListenRecord> LISTEN_RECORD = RecordCodecBuilder.create(instance ->
        instance.group(
            MetadataCodecs.TRACK_BY_PATH.fieldOf("track").forGetter(ListenRecord::track),
            MetadataCodecs.ALBUM_BY_PATH.optionalFieldOf("album").forGetter(ListenRecord::album),
            CodecTemplates.EPOCH_SECOND_CODEC.fieldOf("timestamp").forGetter(ListenRecord::timestamp),
            MetadataCodecs.LISTEN_DURATIONS.forGetter(ListenRecord::durations),
            Codec.STRING.listOf().fieldOf("succeeded").forGetter(ListenRecord::succeededScrobblers)
        ).apply(instance, (track, album, timestamp, durations, succeededScrobblers) -> new ListenRecord(track, album, timestamp, durations, succeededScrobblers))
    );



    /**
     * Turns an Optional lookup into a DataResult. A found value succeeds. An empty lookup becomes
     * an error reading "No <type> found with path", followed by the path's representation.
     */
    private static <T> Function<ResourcePath, DataResult<T>> getOrErr(Function<ResourcePath, Optional<T>> item, String type) {
        return (path) -> {
            return item.apply(path)
            .map(DataResult::success)
            .orElse(DataResult.error(
                () -> String.format("No %s found with path %s", type, path.representation())
            ));
        };
    }

}
