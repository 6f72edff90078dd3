/*
 * Registers a sword whose custom behaviour is delegated to two procedures. On use, the parent
 * sword handles the click first, then world, player and the resulting stack go to one procedure.
 * The method that also receives a slot and a selected flag calls the parent and then passes world,
 * entity and stack to the other procedure. The tier is an anonymous IItemTier of fixed values, and
 * the SwordItem is built with 3 and -1f as its damage and speed modifiers.
 */
package net.mcreator.daregorn.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.GetsugaProcedure;
import net.mcreator.daregorn.procedures.SpiritualSwordProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class BakaItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:baka")
	public static final Item block = null;
	public BakaItem(DaregornModElements instance) {
		super(instance, 543);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -1f, new Item.Properties().func_200916_a(null)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The stack comes from the parent's result, so the procedure works on the very
				// stack that result carries. The same result object is then returned.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// Dependencies are keyed by the names the procedure looks up: world, entity
					// and itemstack.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					GetsugaProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			// Returns true for every stack and is present only on the client.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}

			// The slot and selected arguments go only to the parent; the procedure runs on every
			// call whether or not the item is selected.
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					SpiritualSwordProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("baka"));
	}
}
