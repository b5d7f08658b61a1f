// Stand-in for the game's namespaced id of a resource.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
