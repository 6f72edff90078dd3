/*
 * Registers a sword whose use and inventory-tick hooks hand their work to two procedure classes.
 * Both overrides first run the SwordItem behavior. Each then packs world, entity and itemstack
 * into a string-keyed map, which is the procedure's only input. On use, GetsugaProcedure gets the
 * stack from the super result, which is returned unchanged. On each inventory tick,
 * DarkSoulSwordToolInInventoryTickProcedure runs, so it is called over and over while the item
 * stays in an inventory.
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
public class PureDarknessSoulSwordItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:pure_darkness_soul_sword")
	public static final Item block = null;

	public PureDarknessSoulSwordItem(DaregornModElements instance) {
		super(instance, 363);
	}

	@Override
	public void initElements() {
		// The tier is a fixed set of constants with repair ingredient Ingredient.field_193370_a,
		// passed with 3 and -2f to SwordItem.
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
		}, 3, -2f, new Item.Properties().func_200916_a(null)) {
			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Calling super first yields the ActionResult whose stack is handed to the
				// procedure and then returned.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A new map is built on every use, holding only these three named entries for the
				// procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				GetsugaProcedure.executeProcedure($_dependencies);
				// The procedure cannot change the returned result, because retval is the object
				// produced by super.
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The default tick behavior runs before the procedure each time the game calls
				// this hook.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				// Receives the same three keys as the use hook, but with the stack passed in by
				// the tick call.
				DarkSoulSwordToolInInventoryTickProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("pure_darkness_soul_sword"));
	}
}
