package net.ixvitia.kitten_braincell.impl.service.client.heart;

import net.ixvitia.kitten_braincell.impl.service.manager.ClientContentServices;
import net.ixvitia.kitten_cube.impl.ui.screen.Screen;

/**
 * Makes the mod's screens.
 */
public interface ContentService {
    static ContentService instance() {
        return ClientContentServices.CONTENT_SERVICE.get();
    }

    /**
     * A new music panel for the pause screen.
     */
    Screen pauseView();
}
