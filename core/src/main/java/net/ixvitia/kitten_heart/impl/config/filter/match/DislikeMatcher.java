/*
 * Matches a track when its path equals the path of any track in the configured dislike list, which
 * is read afresh from the mod config on every call.
 */
package net.ixvitia.kitten_heart.impl.config.filter.match;

import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.config.ModConfig;
import com.mojang.serialization.MapCodec;

public class DislikeMatcher implements Matcher {
    /**
     * Decodes from an empty map and writes no fields, since this matcher carries no state of its
     * own.
     */
    public static final MapCodec<DislikeMatcher> CODEC = MapCodec.unit(DislikeMatcher::new);
    public static final MatcherType TYPE = new MatcherType("if_disliked", CODEC);

    @Override
    public boolean matches(Track track) {
        for (Track dislikedTrack : KitTunes.MOD_CONFIG.get(ModConfig::disliked).dislikedTracks()) {
            if (dislikedTrack.path().equals(track.path())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public MatcherType type() {
        return TYPE;
    }
    
}
