/*
 * Declares a yes-or-no test that decides whether a track is included.
 */
package net.ixvitia.kitten_heart.impl.filter;

import net.ixvitia.kit_tunes.api.music.Track;

public interface IncludeRule {
    
    boolean includes(Track track);

}
