// Part of the stand-in for Minecraft/Forge: a button-like thing on a screen with its place, size and label; a left click inside it is its click.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
	/** width, height, x, y, active, visible */
	protected int field_230688_j_;
	protected int field_230689_k_;
	public int field_230690_l_;
	public int field_230691_m_;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;
	private final ITextComponent message;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = title;
	}

	/** getMessage */
	public ITextComponent func_230458_i_() {
		return message;
	}

	/** getWidth */
	public int func_230998_h_() {
		return field_230688_j_;
	}

	/** mouseClicked */
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (!field_230693_o_ || !field_230694_p_ || button != 0 || mouseX < field_230690_l_ || mouseY < field_230691_m_ || mouseX >= field_230690_l_ + field_230688_j_
				|| mouseY >= field_230691_m_ + field_230689_k_)
			return false;
		func_230982_a_(mouseX, mouseY);
		return true;
	}

	/** onClick */
	public void func_230982_a_(double mouseX, double mouseY) {
	}
}
