// Stand-in for the Bukkit API.
package org.bukkit.plugin

import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin

class PluginManager {
	val listeners = ArrayList<Listener>()
	/**
	 * Only stores the listener; Bukkit also binds its handlers.
	 */
	fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }
}
