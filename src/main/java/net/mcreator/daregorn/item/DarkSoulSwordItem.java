/*
 * Registers a sword whose right-click and per-tick hooks hand control to mod procedures.
 * initElements adds a supplier for an anonymous SwordItem subclass. func_77659_a runs the
 * superclass first and then passes world, entity and the resulting stack to GetsugaProcedure.
 * func_77663_a does the same with DarkSoulSwordToolInInventoryTickProcedure. No state is kept
 * between calls.
 */
package net.mcreator.daregorn.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.DarkSoulSwordToolInInventoryTickProcedure;
import net.mcreator.daregorn.procedures.GetsugaProcedure;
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
public class DarkSoulSwordItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:dark_soul_sword")
	public static final Item block = null;
	public DarkSoulSwordItem(DaregornModElements instance) {
		super(instance, 351);
	}

	@Override
	public void initElements() {
		// The tier's repair method returns Ingredient.field_193370_a rather than a stack of any
		// item.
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
		}, 3, -3f, new Item.Properties().func_200916_a(null)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The superclass runs first and its result is returned unchanged, so the procedure
				// can act on the stack but cannot replace the result.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The stack handed to the procedure is taken from that result rather than looked
				// up from the hand.
				ItemStack itemstack = retval.func_188398_b();
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				{
					// A new map is built on every call and is the procedure's only input, keyed as
					// world, entity and itemstack.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					GetsugaProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The superclass update runs before the procedure. The slot and selected arguments
				// are not put into the map.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					DarkSoulSwordToolInInventoryTickProcedure.executeProcedure($_dependencies);
				}
			}

			// Returns true for every stack, and the annotation limits this method to the client
			// side.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("dark_soul_sword"));
	}
}
