// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory

class Player(var location: Location) : CommandSender() {
	val inventory = Inventory()
	val world get() = location.world
	var health = 20.0
	var foodLevel = 20
	var fireTicks = 0
	/**
	 * Unlike Bukkit's, this fires no event and cannot fail.
	 */
	fun teleport(location: Location) { this.location = location }
}
