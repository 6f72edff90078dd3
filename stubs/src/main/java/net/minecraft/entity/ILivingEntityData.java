// Part of the stand-in for Minecraft/Forge: data handed between spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
