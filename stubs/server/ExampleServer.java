// Stand-in for the server: runs the plug-in on typed commands.
package server;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		Map<String, Object> yaml = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) yaml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getDeclaredConstructor().newInstance();
		boolean op = Arrays.asList(args).contains("op");
		class Console implements CommandSender {
			public void sendMessage(String message) {
				System.out.println(message.replaceAll("\u00a7.", ""));
			}

			public boolean isOp() {
				return true;
			}
		}
		class User extends Console implements Player {
			public boolean isOp() {
				return op;
			}

			/**
			 * A real player is sent the pack to download, but this only prints the URL, which is
			 * the line the test matches.
			 */
			public void setResourcePack(String url) {
				System.out.println("[resource pack sent: " + url + "]");
			}
		}
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.replaceFirst("^/", "").split(" ");
			Map<String, String> command = commands.get(words[0]);
			if (command == null) {
				System.out.println("Unknown command");
			} else if (!plugin.onCommand(line.startsWith("/") ? new User() : new Console(), new Command(words[0]),
					words[0], Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println(command.get("usage").replace("<command>", words[0]));
			}
		}
		plugin.onDisable();
	}
}
