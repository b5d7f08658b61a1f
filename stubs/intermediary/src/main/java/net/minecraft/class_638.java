// Stand-in for the world that the client shows.
package net.minecraft;

public class class_638 {
}
