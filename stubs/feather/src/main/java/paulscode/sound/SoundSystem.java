// Stand-in for paulscode's SoundSystem.
package paulscode.sound;

public class SoundSystem {
    private Library soundLibrary = new Library();
}
