/*
 * Runs the mod through its game hooks in one fixed sequence and prints each step: start-up, a
 * filtered music pick, 200 ticks, drawing the pause screen, a click on the dislike button, a
 * second pick, and stop. Hooks that are private handlers are called by reflection through handler.
 * The fill indices it reads tie it to the draw order in MusicPauseView. Files are read and written
 * relative to the working directory.
 */
package net.ixvitia.kit_tunes.example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1111;
import net.minecraft.class_1113;
import net.minecraft.class_1146;
import net.minecraft.class_11909;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3419;
import net.minecraft.class_542;
import net.minecraft.class_5819;
import net.ixvitia.kit_tunes.api.resource.ResourcePath;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.music.metadata.MusicMetadata;
import net.ixvitia.kitten_six_seven.impl.mixin.WeighedSoundEventsMixin;
import net.ixvitia.kitten_sonata.impl.mixin.SoundManagerMixin;
import net.ixvitia.kitten_sources.api.ResourceConverter;
import net.ixvitia.kitten_startup.impl.mixin.MinecraftMixin;
import net.ixvitia.kitten_stillness.impl.mixin.WovenPauseScreen;

/**
 * Does the game's part for the intermediary build on the stand-in game, whose game directory is
 * the working directory: starts the mod, plays music, opens the pause screen, dislikes the song
 * on its music panel, picks music again and stops.
 */
public class ExampleGame {
    public static void main(String[] args) throws Exception {
        class_310 game = new class_310(new class_542());
        // Copies the mod's English language file into game.translations so the mod's translatable
        // text finds its strings.
        try (Reader lang = new InputStreamReader(KitTunes.class.getResourceAsStream("/assets/kit_tunes/lang/en_us.json"))) {
            JsonParser.parseReader(lang).getAsJsonObject().entrySet()
                .forEach(entry -> game.translations.put(entry.getKey(), entry.getValue().getAsString()));
        }
        MinecraftMixin startup = new MinecraftMixin();
        // The start-up hook runs first because later steps need the loaded metadata.
        startup.kit_tunes$init(new class_542(), null);
        System.out.println("1. Started the game: the mod loaded the music metadata, with no config yet");

        class_2960 event = new class_2960("minecraft", "music.game");
        class_1146 music = new class_1146(event, Stream.of("dawn", "brook", "lantern")
            .map(name -> new class_1111(new class_2960("minecraft", "music/game/" + name))).toList());
        WeighedSoundEventsMixin filter = new WeighedSoundEventsMixin();
        // setupState is a private handler, so it is called through reflection, once, before any
        // pick.
        handler(filter, "setupState", event, "", null);
        class_5819 random = new class_5819(17);
        System.out.println("2. The game picks music:");
        play(game, pick(filter, music, random));
        // Each onTick advances the mod by one tick; 200 ticks are the 10 s printed next, at 20
        // ticks a second.
        for (int tick = 0; tick < 200; tick++) {
            startup.onTick(null);
        }
        System.out.println("3. 200 ticks (10 s) passed");

        WovenPauseScreen pause = new WovenPauseScreen();
        pause.mixin.field_22789 = 320;
        pause.mixin.field_22790 = 240;
        // The size fields are set before objectInit and init run; render then draws the music
        // panel into graphics.
        pause.mixin.objectInit(null);
        pause.mixin.init(null);
        class_332 graphics = new class_332();
        pause.mixin.render(graphics, 0, 0, 0, null);
        System.out.println("4. Opened the pause screen; its music panel drew:");
        graphics.drawnTextures.forEach(texture -> System.out.println("   icon " + name(texture)));
        graphics.drawnTexts.forEach(text -> System.out.println("   text \"" + text + "\""));
        // The indices follow MusicPauseView.draw: fill 0 is the grey background, 1 the progress,
        // and 2 the dislike button, whose array starts with its corner. bar[2] - bar[0] is the
        // filled width.
        int[] bar = graphics.fills.get(1);
        int[] button = graphics.fills.get(2);
        System.out.printf("   progress bar %d of 100 pixels, dislike button at (%d, %d)%n", bar[2] - bar[0], button[0], button[1]);

        // Clicks one pixel inside the button's corner, within the half-open hit box of
        // handleClick.
        pause.mouseClicked(new class_11909(button[0] + 1, button[1] + 1, 0), false, null);
        System.out.println("5. Clicked the dislike button; the game picks music again:");
        // This pick goes through the filter with the song now disliked.
        play(game, pick(filter, music, random));

        startup.onStop(null);
        System.out.println("6. Stopped the game; it wrote config/kit_tunes.json:");
        // The written config holds the dislike made by the click.
        System.out.println(Files.readString(Path.of("config", "kit_tunes.json")));
    }

    /**
     * The game's music pick, through 010's filter as woven around it.
     */
    private static class_1111 pick(WeighedSoundEventsMixin filter, class_1146 music, class_5819 random) throws Exception {
        // Takes the part of the wrapped call: it draws with the random passed as its first
        // argument and prints each draw, so the output shows every sound the filter drew.
        Operation<class_1111> draw = drawArgs -> {
            class_1111 sound = music.method_4887((class_5819) drawArgs[0]);
            System.out.println("   drew " + name(sound.method_4766()));
            return sound;
        };
        // The filter's private handler gets the random and the wrapped call, and returns the sound
        // that is picked.
        return (class_1111) handler(filter, "getFilteredSound", random, draw);
    }

    /**
     * Plays the sound as music on the game's sound manager, whose music hook runs at the end.
     */
    private static void play(class_310 game, class_1111 sound) {
        class_1113 playing = new class_1113(sound.method_4766(), class_3419.MUSIC);
        // Plays through method_4873 first, then calls the mixin by hand, matching its injection at
        // the tail of that method.
        game.method_1483().method_4873(playing);
        new SoundManagerMixin().musicStarted(playing, null);
        ResourcePath path = ResourceConverter.minecraftToInternalType(sound.method_4766());
        // Prints the track's description as the game's text, or "no track" when no metadata
        // matches.
        System.out.println("   played " + path.representation() + ": " + MusicMetadata.matchTrack(path)
            .map(track -> ResourceConverter.internalToMinecraftType(track.description()).text()).orElse("no track"));
    }

    private static String name(class_2960 location) {
        return ResourceConverter.minecraftToInternalType(location).representation();
    }

    /**
     * Calls a mixin's private handler, as the woven game would.
     */
    private static Object handler(Object mixin, String name, Object... args) throws Exception {
        // Matches by name alone, so the handler's name must not be overloaded in the mixin.
        for (Method method : mixin.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                // The handlers are private, so access is opened before invoke.
                method.setAccessible(true);
                return method.invoke(mixin, args);
            }
        }
        // Reached only when no declared method has the name.
        throw new NoSuchMethodException(name);
    }
}
