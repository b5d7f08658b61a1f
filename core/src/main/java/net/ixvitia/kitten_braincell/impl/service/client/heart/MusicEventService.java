package net.ixvitia.kitten_braincell.impl.service.client.heart;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kitten_braincell.impl.service.manager.ClientContentServices;

/**
 * Tells the mod what the game's music does.
 */
public interface MusicEventService {
    static MusicEventService instance() {
        return ClientContentServices.MUSIC_EVENT_SERVICE.get();
    }

    /**
     * The game started playing the music sound at this path.
     */
    void musicStarted(ResourcePath sound);
}
