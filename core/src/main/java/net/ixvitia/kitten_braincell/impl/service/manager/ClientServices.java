/*
 * Exposes one static final LazyModule handle for MusicCooldownService, built from the identifier
 * "kitten_sonata" and that class.
 */
package net.ixvitia.kitten_braincell.impl.service.manager;

import net.ixvitia.kit_tunes.impl.service.LazyModule;
import net.ixvitia.kitten_braincell.impl.service.client.MusicCooldownService;

public class ClientServices {

    public static final LazyModule<MusicCooldownService> MUSIC_SERVICE = new LazyModule<>("kitten_sonata", MusicCooldownService.class);

}
