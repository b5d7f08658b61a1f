/*
 * Static helpers for the sound code: system() returns the SoundSystem held in C_1872000.f_7021715,
 * soundLibrary() reads its Library through the mixin accessor, and currentMusicCategory() picks a
 * MusicCategory from Minecraft's state.
 */
package net.ixvitia.kitten_sounds.impl;

import net.minecraft.client.Minecraft;
import net.minecraft.unmapped.C_1872000;
import net.minecraft.unmapped.C_5553933;
import net.ixvitia.kitten_heart.impl.music.assets.MusicCategory;
import net.ixvitia.kitten_sounds.impl.mixin.SoundSystemAccessor;

import paulscode.sound.Library;
import paulscode.sound.SoundSystem;

public class SoundEventsUtils {
    public static SoundSystem system() {
        return C_1872000.f_7021715;
    }

    public static Library soundLibrary() {
        // Needs a non-null system() and the accessor mixin applied to SoundSystem.
        return ((SoundSystemAccessor) system()).getSoundLibrary();
    }

    public static MusicCategory currentMusicCategory() {
        C_5553933 world = Minecraft.f_7951283.f_5854988;
        // A null world yields MAIN_MENU before any field of it is read.
        if (world == null) {
            return MusicCategory.MAIN_MENU;
        }

        if (world.f_6669533.f_9892467) {
            return MusicCategory.NETHER;
        } else {
            return MusicCategory.OVERWORLD;
        }
    }
}
