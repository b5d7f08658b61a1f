/*
 * Connects the game-side service interfaces to the core: it opens the pause view, checks a track
 * against the configured music filters, and reports started music to EventHandling, where the
 * playing song is tracked.
 */
package net.ixvitia.kitten_heart.impl.service;

import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ClientConfigService;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ContentService;
import net.ixvitia.kitten_braincell.impl.service.client.heart.MusicEventService;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;
import net.ixvitia.kitten_heart.impl.EventHandling;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.ui.screen.music.MusicPauseView;

/**
 * The core's side of the client services that the game's hooks call.
 */
public class ClientContentServicesImpl implements ContentService, ClientConfigService, MusicEventService {
    @Override
    public Screen pauseView() {
        // Each call gives a new view, so no panel state carries over between pause screens, and
        // its constructor reads the playing song at once.
        return new MusicPauseView();
    }

    @Override
    public boolean passesFilters(Track track) {
        // The filters are read inside MOD_CONFIG.get, so the answer follows the config as last
        // loaded; CoreTest sees it turn false for a disliked track only after load is called
        // again.
        return KitTunes.MOD_CONFIG.get(config -> config.musicFilters().passesFilters(track));
    }

    @Override
    public void musicStarted(ResourcePath sound) {
        EventHandling.musicStarted(sound);
    }
}
