// Stand-in for the Bukkit API.
package org.bukkit

import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin

object Bukkit {
	val worlds = HashMap<String, World>()
	@JvmStatic fun getWorld(name: String?) = worlds[name]
}

enum class ChatColor { AQUA; override fun toString() = "§b" }

data class Location(val world: World, val x: Double, val y: Double, val z: Double) : Cloneable {
	public override fun clone() = copy()
}

data class World(val name: String) {
	var spawnLocation = Location(this, 0.0, 64.0, 0.0)
	val drops = ArrayList<ItemStack>()
	init { Bukkit.worlds[name] = this }
	fun setSpawnLocation(x: Int, y: Int, z: Int) { spawnLocation = Location(this, x.toDouble(), y.toDouble(), z.toDouble()) }
	fun dropItem(location: Location, item: ItemStack) { drops += item }
}

class Server {
	val pluginManager = PluginManager()
	val scheduler = BukkitScheduler()
}

class BukkitScheduler {
	val tasks = ArrayList<Runnable>()
	/**
	 * Ignores the delay and only stores the task, unlike Bukkit, which runs it after that many
	 * ticks.
	 */
	fun scheduleSyncDelayedTask(plugin: JavaPlugin, task: Runnable, delay: Long) { tasks += task }
}
