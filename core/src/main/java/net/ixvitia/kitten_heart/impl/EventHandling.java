package net.ixvitia.kitten_heart.impl;

import java.util.Optional;

import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_heart.impl.music.progress.PlayingSong;

/**
 * Tracks the song that the game is playing.
 */
public class EventHandling {
    private static Optional<PlayingSong> playingSong = Optional.empty();

    /**
     * Starts tracking the sound that began playing, in place of any earlier song.
     */
    public static void musicStarted(ResourcePath sound) {
        playingSong = Optional.of(new PlayingSong(MusicMetadata.matchTrack(sound)));
    }

    /**
     * Advances the song by one game tick; a song whose known length has passed stops being tracked.
     */
    public static void tick() {
        playingSong.ifPresent(song -> song.progress().tick());
        playingSong = playingSong.filter(song -> song.totalDuration().isZero() || song.percentComplete() < 1);
    }

    public static Optional<PlayingSong> playingSong() {
        return playingSong;
    }

    public static boolean isTrackingAnything() {
        return playingSong.isPresent();
    }

    public static boolean isTracking(PlayingSong.Progress progress) {
        return playingSong.filter(song -> song.progress() == progress).isPresent();
    }
}
