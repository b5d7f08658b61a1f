/*
 * Matches tracks whose album() equals one fixed album. That album is given to the constructor, or
 * is resolved from a path in the "album" field when decoded.
 */
package net.ixvitia.kitten_heart.impl.config.filter.match.metadata;

import net.ixvitia.kit_tunes.api.music.Album;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.config.filter.match.Matcher;
import net.ixvitia.kitten_heart.impl.config.filter.match.MatcherType;
import net.ixvitia.kitten_heart.impl.music.MetadataCodecs;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class AlbumMatcher implements Matcher {
    /**
     * Reads "album" as a path string and resolves it to a loaded album. Decoding fails with an
     * error when no album has that path. Encoding writes only the album's path back.
     */
    public static final MapCodec<AlbumMatcher> CODEC = RecordCodecBuilder.mapCodec(instance -> 
        instance.group(
            MetadataCodecs.ALBUM_BY_PATH.fieldOf("album").forGetter(AlbumMatcher::album)
        ).apply(instance, AlbumMatcher::new)
    );
    public static final MatcherType TYPE = MatcherType.create("album", CODEC);

    private final Album album;

    public AlbumMatcher(Album album) {
        this.album = album;
    }

    public Album album() {
        return album;
    }

    @Override
    public boolean matches(Track track) {
        // A track with no album never matches. Otherwise the result comes from Album.equals, while
        // the artist and track matchers compare paths instead.
        return track.album().isPresent() && album.equals(track.album().get());
    }

    @Override
    public MatcherType type() {
        return TYPE;
    }
    
}
