/*
 * Defines a track test whose implementations each report their own MatcherType. types() gathers
 * the album, artist, track and dislike types into one group named "matcher", so a matcher can be
 * told apart by its type.
 */
package net.ixvitia.kitten_heart.impl.config.filter.match;

import java.util.Arrays;

import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.config.dispatch.DispatchGroup;
import net.ixvitia.kitten_heart.impl.config.dispatch.SpecifiesType;
import net.ixvitia.kitten_heart.impl.config.filter.match.metadata.AlbumMatcher;
import net.ixvitia.kitten_heart.impl.config.filter.match.metadata.ArtistMatcher;
import net.ixvitia.kitten_heart.impl.config.filter.match.metadata.TrackMatcher;

public interface Matcher extends SpecifiesType<Matcher, MatcherType> {
    /**
     * Builds a new group on each call. A new matcher type is part of the group only once it is
     * added to this list.
     */
    static DispatchGroup<Matcher, MatcherType> types() {
        return new DispatchGroup<Matcher, MatcherType>("matcher", Arrays.asList(
            AlbumMatcher.TYPE,
            ArtistMatcher.TYPE,
            TrackMatcher.TYPE,
            DislikeMatcher.TYPE
        ));
    }

    
    boolean matches(Track track);
    
}
