package net.ixvitia.platform;

import static org.junit.jupiter.api.Assertions.*;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.*;
import net.ixvitia.kit_tunes.api.text.Component;
import net.ixvitia.kitten_cube.impl.service.*;
import net.ixvitia.kitten_cube.impl.ui.sound.Sound;
import net.ixvitia.kitten_heart.impl.KitTunes;
import net.ixvitia.kitten_heart.impl.config.ModConfig;
import net.ixvitia.kitten_heart.impl.resource.ResourcePathImpl;
import net.ixvitia.kitten_sonata.impl.mixin.SoundManagerMixin;

/** The stand-in game for the parts' tests, and the checks that several parts share. */
public final class TestGame {
    /** A client whose game directory holds artist A and album B of tracks X, Y (disliked) and S (10 s). */
    public static class_310 start() throws IOException {
        class_310 client = new class_310(new class_542());
        client.translations.put("kit_tunes.music.waiting", "Waiting");
        write("assets/t/music/artist/a.json", json("{'name': 'A'}"));
        write("assets/t/music/album/b.json", json("{'name': 'B', 'album_art': 't:b.png', 'tracks': [" + String.join(",", track("X"), track("Y"), track("S")) + "]}"));
        write("config/kit_tunes.json", json("{'disliked': {'tracks': ['t:music/track/b/2']}, 'music_filters': [{'type': 'if_disliked'}]}"));
        ByteBuffer ogg = ByteBuffer.allocate(71).order(ByteOrder.LITTLE_ENDIAN).put(0, "OggS".getBytes()).put(44, "OggS".getBytes());
        write("assets/t/sounds/music/S.ogg", ogg.put(26, (byte) 1).putInt(40, 20).putLong(50, 200).array());
        return client;
    }

    private static String track(String name) {
        return "{'matches': 't:music/" + name + "', 'name': '" + name + "', 'artist': 't:music/artist/a'}";
    }

    private static byte[] json(String text) {
        return text.replace('\'', '"').getBytes();
    }

    private static void write(String file, byte[] data) throws IOException {
        Files.createDirectories(Path.of(file).getParent());
        Files.write(Path.of(file), data);
    }

    /** Calls a mixin's handler, as the woven game would. */
    public static Object call(Object mixin, String handler, Object... args) {
        try {
            for (Method method : mixin.getClass().getDeclaredMethods()) {
                if (method.getName().equals(handler)) {
                    method.setAccessible(true);
                    return method.invoke(mixin, args);
                }
            }
            throw new NoSuchMethodException(handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks a music pick hook on a music event: it re-rolls picks of Y until X, and gives the 51st
     * pick unfiltered when every pick is Y.
     */
    public static void assertRerolls(Object mixin, Object... random) throws IOException {
        start();
        KitTunes.init();
        call(mixin, "setupState", new class_2960("t", "music.game"), "", null);
        class_1111 x = new class_1111(new class_2960("t", "music/X"));
        class_1111 y = new class_1111(new class_2960("t", "music/Y"));
        Iterator<class_1111> picks = List.of(y, y, x).iterator();
        Function<Operation<class_1111>, Object> pick = original -> call(mixin, "getFilteredSound",
                random.length > 0 ? new Object[] {random[0], original} : new Object[] {original});
        assertSame(x, pick.apply(args -> picks.next()));
        int[] draws = {0};
        assertSame(y, pick.apply(args -> {
            draws[0]++;
            return y;
        }));
        assertEquals(51, draws[0]);
    }

    /** What a frame drew. */
    public record Frame(List<String> texts, List<class_2960> textures, List<int[]> fills) {
        int barWidth() {
            return this.fills.get(1)[2] - this.fills.get(1)[0];
        }
    }

    /**
     * Checks a pause screen mixin's music panel: the wait drawn from the game's music countdown;
     * then S, once the music hook saw it start and 50 ticks passed, and a click on its dislike button.
     */
    public static void assertMusicPanel(class_437 mixin, Supplier<Frame> draw, BiConsumer<Integer, Integer> click) throws IOException {
        class_310 client = start();
        KitTunes.init();
        client.musicTracker.delay = 400;
        client.musicTracker.countdown = 100;
        mixin.field_22790 = 240;
        call(mixin, "objectInit", (Object) null);
        call(mixin, "init", (Object) null);
        Frame waiting = draw.get();
        assertEquals(List.of("Waiting"), waiting.texts());
        assertEquals(List.of(new class_2960("kit_tunes", "textures/gui/sprites/waiting.png")), waiting.textures());
        assertEquals(75, waiting.barWidth());
        class_1113 song = new class_1113(new class_2960("t", "music/S"), class_3419.MUSIC);
        client.method_1483().method_4873(song);
        new SoundManagerMixin().musicStarted(song, null);
        for (int i = 0; i < 50; i++) {
            KitTunes.tick();
        }
        call(mixin, "tick", (Object) null);
        Frame playing = draw.get();
        assertEquals(List.of("S - A"), playing.texts());
        assertEquals(List.of(new class_2960("t", "b.png")), playing.textures());
        assertEquals(25, playing.barWidth());
        click.accept(playing.fills().get(2)[0], playing.fills().get(2)[1]);
        assertTrue(ModConfig.instance().get(config -> config.disliked().dislikedTracks()).stream()
                .anyMatch(track -> track.path().equals(new ResourcePathImpl("t", "music/track/b/3"))));
    }

    /** Checks that the service shows its message as the game's overlay message and narrates it. */
    public static class_310 assertOverlays(NotificationService service) {
        class_310 client = new class_310(new class_542());
        service.sendOverlayMessage(Component.literal("Hi"));
        assertEquals("Hi", client.field_1705.overlayMessage.text());
        assertTrue(client.field_1705.overlayTinted);
        assertEquals(List.of("Hi"), class_333.field_2054.narrated);
        return client;
    }

    /** Checks that the service plays the sound on the game's sound manager. */
    public static void assertPlays(SoundPlayerService service) {
        class_310 client = new class_310(new class_542());
        service.playSound(new Sound(KitTunes.resource("click")));
        assertEquals(List.of(new class_1113(new class_2960("kit_tunes", "click"), class_3419.MASTER)), client.method_1483().played);
    }
}
