// Stand-in for the game's pool of sounds under one name.
package net.minecraft.unmapped;

public class C_80563853 {
}
