// Stand-in for the game's namespaced resource location.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public String method_12836() {
        return this.namespace;
    }

    public String method_12832() {
        return this.path;
    }
}
