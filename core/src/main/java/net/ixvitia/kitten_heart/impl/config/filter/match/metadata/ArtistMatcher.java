/*
 * Matches tracks whose artist has the same resource path as one fixed artist. That artist is given
 * to the constructor, or is resolved from the "artist" field when decoded.
 */
package net.ixvitia.kitten_heart.impl.config.filter.match.metadata;

import net.ixvitia.kit_tunes.api.music.Artist;
import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.config.filter.match.Matcher;
import net.ixvitia.kitten_heart.impl.config.filter.match.MatcherType;
import net.ixvitia.kitten_heart.impl.music.MetadataCodecs;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class ArtistMatcher implements Matcher {
    /**
     * Decoding resolves the path through ARTIST_BY_PATH. An unknown artist path therefore makes
     * the whole matcher fail to decode, rather than giving a matcher that matches nothing.
     */
    public static final MapCodec<ArtistMatcher> CODEC = RecordCodecBuilder.mapCodec(instance -> 
        instance.group(
            MetadataCodecs.ARTIST_BY_PATH.fieldOf("artist").forGetter(ArtistMatcher::artist)
        ).apply(instance, ArtistMatcher::new)
    );
    public static final MatcherType TYPE = MatcherType.create("artist", CODEC);

    private final Artist artist;

    public ArtistMatcher(Artist artist) {
        this.artist = artist;
    }

    public Artist artist() {
        return artist;
    }

    @Override
    public boolean matches(Track track) {
        // Compares paths rather than the objects themselves, so two separately built artist
        // instances with the same path still match.
        return artist.path().equals(track.artist().path());
    }

    @Override
    public MatcherType type() {
        return TYPE;
    }

}
