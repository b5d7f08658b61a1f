// Stand-in for the game's client: the one instance and the parts it holds.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Gui gui = new Gui();
    public final Font font = new Font();
    public Object level;
    private final SoundManager soundManager = new SoundManager();
    private final ToastManager toastManager = new ToastManager();
    private final GameNarrator narrator = new GameNarrator();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public SoundManager getSoundManager() {
        return this.soundManager;
    }

    public ToastManager getToastManager() {
        return this.toastManager;
    }

    public GameNarrator getNarrator() {
        return this.narrator;
    }

    public static class SoundManager {
        public final List<SoundInstance> played = new ArrayList<>();

        /**
         * Only adds the sound to played, where the game's sound manager plays it.
         */
        public void play(SoundInstance sound) {
            this.played.add(sound);
        }
    }

    public static class ToastManager {
        public final List<Toast> toasts = new ArrayList<>();

        /**
         * Only adds the toast to toasts; the game's manager queues it for display.
         */
        public void addToast(Toast toast) {
            this.toasts.add(toast);
        }
    }

    public static class GameNarrator {
        public final List<Component> said = new ArrayList<>();

        public void saySystemNow(Component text) {
            this.said.add(text);
        }
    }
}
