/*
 * Holds shared static handles for three client-side services. Each is a LazyModule built from the
 * identifier string "kitten_heart" and the service's class, and callers reach the services through
 * these public fields.
 */
package net.ixvitia.kitten_braincell.impl.service.manager;

import net.ixvitia.kit_tunes.impl.service.LazyModule;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ClientConfigService;
import net.ixvitia.kitten_braincell.impl.service.client.heart.ContentService;
import net.ixvitia.kitten_braincell.impl.service.client.heart.MusicEventService;

public class ClientContentServices {

    /**
     * All three handles pass the same identifier, so they differ only in the class argument.
     */
    public static LazyModule<ContentService> CONTENT_SERVICE = new LazyModule<>("kitten_heart", ContentService.class);
    public static LazyModule<MusicEventService> MUSIC_EVENT_SERVICE = new LazyModule<>("kitten_heart", MusicEventService.class);
    public static LazyModule<ClientConfigService> CLIENT_CONFIG_SERVICE = new LazyModule<>("kitten_heart", ClientConfigService.class);

}
