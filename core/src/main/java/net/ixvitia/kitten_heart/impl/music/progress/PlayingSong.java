package net.ixvitia.kitten_heart.impl.music.progress;

import java.time.Duration;
import java.util.Optional;

import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.music.control.MusicControls;
import net.ixvitia.kitten_heart.impl.ui.widget.progress.ProgressProvider;

/**
 * A song the game plays, with the track it matched, if any.
 */
public class PlayingSong implements ProgressProvider {
    private final Optional<Track> track;
    private final Progress progress = new Progress();
    private final MusicControls controls = new MusicControls();

    public PlayingSong(Optional<Track> track) {
        this.track = track;
    }

    public Optional<Track> track() {
        return this.track;
    }

    public Progress progress() {
        return this.progress;
    }

    public MusicControls controls() {
        return this.controls;
    }

    @Override
    public Duration playedDuration() {
        return Duration.ofMillis(this.progress.ticks * 50L);
    }

    /**
     * The track's length, or zero when it is unknown.
     */
    @Override
    public Duration totalDuration() {
        return this.track.map(Track::duration).orElse(Duration.ZERO);
    }

    /**
     * The game ticks that the song has played.
     */
    public static class Progress {
        private long ticks;

        public void tick() {
            this.ticks++;
        }
    }
}
