/*
 * Matches exactly one track, identified by its resource path. That track is given to the
 * constructor, or is resolved from the "track" field when decoded.
 */
package net.ixvitia.kitten_heart.impl.config.filter.match.metadata;

import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.config.filter.match.Matcher;
import net.ixvitia.kitten_heart.impl.config.filter.match.MatcherType;
import net.ixvitia.kitten_heart.impl.music.MetadataCodecs;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class TrackMatcher implements Matcher {
    /**
     * Resolves "track" through TRACK_BY_PATH. An unknown path fails decoding, and encoding writes
     * only the track's path.
     */
    public static final MapCodec<TrackMatcher> CODEC = RecordCodecBuilder.mapCodec(instance -> 
        instance.group(
            MetadataCodecs.TRACK_BY_PATH.fieldOf("track").forGetter(TrackMatcher::track)
        ).apply(instance, TrackMatcher::new)
    );
    public static final MatcherType TYPE = MatcherType.create("track", CODEC);

    private final Track track;

    public TrackMatcher(Track track) {
        this.track = track;
    }

    public Track track() {
        return track;
    }

    @Override
    public boolean matches(Track other) {
        // Compares by path only, so any Track object carrying the same path matches, even a
        // different instance.
        return this.track.path().equals(other.path());
    }

    @Override
    public MatcherType type() {
        return TYPE;
    }
    
}
