// Part of the stand-in for Minecraft/Forge: a plain chat text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	public static final StringTextComponent field_240750_d_ = new StringTextComponent("");
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
