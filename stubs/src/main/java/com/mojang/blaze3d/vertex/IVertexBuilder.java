// Part of the stand-in for Minecraft/Forge: where a render pass writes its vertices; the stand-in draws nothing.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
