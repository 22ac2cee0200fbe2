// Stand-in for Minecraft's ResourceLocation: "namespace:path", in namespace minecraft when it has none.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public ResourceLocation {
        id = id.contains(":") ? id : "minecraft:" + id;
        // Minecraft throws ResourceLocationException here, not IllegalArgumentException.
        if (!id.matches("[a-z0-9_.-]*:[a-z0-9_./-]*")) throw new IllegalArgumentException("Invalid id: " + id);
    }

    @Override public String toString() { return id; }
}
