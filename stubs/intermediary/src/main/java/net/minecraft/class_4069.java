// Stand-in for the game's handler of events for a container of widgets.
package net.minecraft;

public interface class_4069 {
}
