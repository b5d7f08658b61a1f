// Stand-in for paulscode's Library: the back end that a SoundSystem plays through.
package paulscode.sound;

public class Library {
}
