/*
 * Holds the player's disliked tracks and the music filters, with a codec for the config file and
 * defaults for a fresh one. A track passes only when no filter matches it, and the shared holder
 * lives in KitTunes.MOD_CONFIG.
 */
package net.ixvitia.kitten_heart.impl.config;

import java.util.ArrayList;
import java.util.List;

import net.ixvitia.kit_tunes.api.music.Track;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.config.filter.match.DislikeMatcher;
import net.ixvitia.kitten_heart.impl.config.filter.match.Matcher;
import net.ixvitia.kitten_heart.impl.music.MetadataCodecs;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * The player's settings: disliked tracks and the filters that music must pass.
 */
public class ModConfig {
    /**
     * Both fields are required through fieldOf, so a file missing either fails to decode and
     * ConfigHolder falls back to the defaults.
     */
    public static final Codec<ModConfig> CODEC = RecordCodecBuilder.create(instance ->
        instance.group(
            Disliked.CODEC.fieldOf("disliked").forGetter(ModConfig::disliked),
            MusicFilters.CODEC.fieldOf("music_filters").forGetter(ModConfig::musicFilters)
        ).apply(instance, ModConfig::new));

    private final Disliked disliked;
    private final MusicFilters musicFilters;

    public ModConfig(Disliked disliked, MusicFilters musicFilters) {
        this.disliked = disliked;
        this.musicFilters = musicFilters;
    }

    /**
     * The defaults: nothing disliked, and disliked tracks filtered out.
     */
    public ModConfig() {
        // The disliked list is an ArrayList, so tracks can be added and removed; the filter list
        // is a fixed List.of with one matcher.
        this(new Disliked(new ArrayList<>()), new MusicFilters(List.of(new DislikeMatcher())));
    }

    public static ConfigHolder<ModConfig> instance() {
        return KitTunes.MOD_CONFIG;
    }

    public Disliked disliked() {
        return this.disliked;
    }

    public MusicFilters musicFilters() {
        return this.musicFilters;
    }

    public record Disliked(List<Track> dislikedTracks) {
        /**
         * Each track is written by its path, and the decoded list is copied into an ArrayList so
         * that it can change like the default one.
         */
        public static final Codec<Disliked> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                MetadataCodecs.TRACK_BY_PATH.listOf().fieldOf("tracks").forGetter(Disliked::dislikedTracks)
            ).apply(instance, tracks -> new Disliked(new ArrayList<>(tracks))));
    }

    public record MusicFilters(List<Matcher> matchers) {
        /**
         * Each entry is read by its "type" field through the matcher dispatch group and written
         * back the same way.
         */
        public static final Codec<MusicFilters> CODEC = Matcher.types().codec().listOf().xmap(MusicFilters::new, MusicFilters::matchers);

        /**
         * A track passes when no filter matches it.
         */
        public boolean passesFilters(Track track) {
            // With no filters, every track passes.
            return this.matchers.stream().noneMatch(matcher -> matcher.matches(track));
        }
    }
}
