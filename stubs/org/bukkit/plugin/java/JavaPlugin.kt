// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import java.io.File
import java.nio.file.Files
import java.util.logging.Logger
import org.bukkit.Server
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.yaml.snakeyaml.Yaml

open class JavaPlugin {
	val server = Server()
	val logger = Logger.getLogger(javaClass.name)
	/**
	 * A fresh temporary folder for each instance, unlike Bukkit's fixed folder for the plugin.
	 */
	var dataFolder = Files.createTempDirectory("plugin").toFile()
	private val file get() = File(dataFolder, "config.yml")
	val config by lazy { FileConfiguration().apply { if (file.exists()) putAll(Yaml().load<Map<String, Any?>>(file.readText())) } }

	fun saveDefaultConfig() {
		if (!file.exists()) javaClass.getResourceAsStream("/config.yml")!!.use { Files.copy(it, file.toPath()) }
	}

	fun saveConfig() = file.writeText(Yaml().dump(config))
	open fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) = false
}

class FileConfiguration : HashMap<String, Any?>() {
	fun getString(path: String) = get(path) as String?
	fun set(path: String, value: Any?) = put(path, value)
}
