package net.ixvitia.kitten_braincell.impl.service.client.heart;

import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_braincell.impl.service.manager.ClientContentServices;

/**
 * The player's settings, as the game's hooks need them.
 */
public interface ClientConfigService {
    static ClientConfigService instance() {
        return ClientContentServices.CLIENT_CONFIG_SERVICE.get();
    }

    /**
     * Whether the track may play under the configured music filters.
     */
    boolean passesFilters(Track track);
}
