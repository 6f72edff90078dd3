// Part of the stand-in for Minecraft/Forge: the transform stack of a render pass; the stand-in draws nothing, so it holds no transforms.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
