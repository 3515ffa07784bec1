// Stand-in for the Bukkit API.
package org.bukkit.inventory

class Inventory {
	val contents = arrayOfNulls<ItemStack>(36)
	fun clear() = contents.fill(null)
}

data class ItemStack(val type: String) : Cloneable {
	public override fun clone() = copy()
}
