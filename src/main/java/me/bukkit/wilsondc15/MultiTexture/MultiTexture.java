/*
 * Lets a player pick a resource pack by name with the texture command. Pack names come from the
 * "Textures" string list in the plugin config, and each pack's URL comes from the "<name>.URL"
 * key. A name is applied only if it is both listed and has a URL. On enable, a config with an
 * empty Textures default is written if no file exists, and operators can seed an example entry
 * through the same command.
 */
package me.bukkit.wilsondc15.MultiTexture;

import java.io.File;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MultiTexture extends JavaPlugin {
	@Override
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been disabled!");
	}

	@Override
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println(pdfFile.getName() + " version " + pdfFile.getVersion() + " is enabled!");
		// This checks for the file on disk rather than the loaded config, so defaults are written
		// only on first run and an existing file is left untouched.
		File configFile = new File(getDataFolder()+File.separator+"config.yml");
		if(!configFile.exists()){
			this.getLogger().info("Generating config files for MultiTexture");
			getConfig().addDefault("Textures", "");
			getConfig().options().copyDefaults(true);
			saveConfig();
		}

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console senders and other command names fall through to return false, which Bukkit
		// treats as failure and answers with the usage message.
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("texture")){
			if(args.length == 0){
				// A missing key or the empty-string default gives an empty list here, so a fresh
				// install takes the else branch.
				List<String> textures = getConfig().getStringList("Textures");
				if(textures.size() != 0){
					sender.sendMessage(ChatColor.GRAY.toString()+ChatColor.BOLD+"["+ChatColor.GREEN+ChatColor.BOLD+"Multi"+ChatColor.GRAY+ChatColor.BOLD+"-"+ChatColor.YELLOW+ChatColor.BOLD+"Texture"+ChatColor.GRAY+ChatColor.BOLD+"] "+ChatColor.YELLOW+"Available resource packs:");
					sender.sendMessage(" ");
					for(String s : textures){
						sender.sendMessage(ChatColor.YELLOW+"- "+ChatColor.GRAY+s);
					}
					sender.sendMessage(" ");
					sender.sendMessage(ChatColor.GRAY+"/texture <Name Of Pack> - The name of pack is case-sensitive");
					return true;
				}else{
					sender.sendMessage(ChatColor.GRAY.toString()+ChatColor.BOLD+"["+ChatColor.GREEN+ChatColor.BOLD+"Multi"+ChatColor.GRAY+ChatColor.BOLD+"-"+ChatColor.YELLOW+ChatColor.BOLD+"Texture"+ChatColor.GRAY+ChatColor.BOLD+"] "+ChatColor.YELLOW+"No resource packs available! Add them in the config file.");
				}
			}else if(args.length == 1){
				this.getLogger().severe(args[0]);
				this.getLogger().severe(args[0]);
				this.getLogger().severe(args[0]);
				this.getLogger().severe(args[0]);
				// For example, "/texture default" reads "default.URL". A missing key gives null,
				// but a non-string value makes this cast throw ClassCastException.
				String url = (String) getConfig().get(args[0] + ".URL");
				this.getLogger().severe(url);
				List<String> textures = getConfig().getStringList("Textures");
				// List.contains makes the name match case-sensitive, unlike the keyword below.
				if(textures.contains(args[0]) && url != null){
					// This cast holds because the outer check admits only Player senders.
					Player p = (Player) sender;
					p.setResourcePack(url);
					sender.sendMessage(ChatColor.GRAY.toString()+ChatColor.BOLD+"["+ChatColor.GREEN+ChatColor.BOLD+"Multi"+ChatColor.GRAY+ChatColor.BOLD+"-"+ChatColor.YELLOW+ChatColor.BOLD+"Texture"+ChatColor.GRAY+ChatColor.BOLD+"] "+ChatColor.YELLOW+"Resource pack: "+ChatColor.GRAY+args[0]);
					sender.sendMessage(" ");
					sender.sendMessage(ChatColor.GREEN+"Download the resource pack for yourself here:");
					sender.sendMessage(ChatColor.GRAY.toString()+ChatColor.UNDERLINE+url);
					sender.sendMessage(" ");
				}else{
					// Reached only when no listed pack with a URL is named this. The keyword matches in any
					// case, and only operators can use it.
					if(args[0].equalsIgnoreCase("addconfigexample") && sender.isOp()){
						// "default" is appended even if it is already listed, so running this
						// again adds a duplicate. Any existing "default.URL" is overwritten with
						// the placeholder text.
						textures.add("default");
						getConfig().set("Textures", textures);
						getConfig().set("default.URL", "Your url here");
						saveConfig();
						sender.sendMessage("Example added");
					}else{
						sender.sendMessage(ChatColor.GRAY.toString()+ChatColor.BOLD+"["+ChatColor.GREEN+ChatColor.BOLD+"Multi"+ChatColor.GRAY+ChatColor.BOLD+"-"+ChatColor.YELLOW+ChatColor.BOLD+"Texture"+ChatColor.GRAY+ChatColor.BOLD+"] "+ChatColor.RED+"Resource pack '"+args[0]+"' not found! ");
						sender.sendMessage(ChatColor.GRAY.toString()+ChatColor.BOLD+"["+ChatColor.GREEN+ChatColor.BOLD+"Multi"+ChatColor.GRAY+ChatColor.BOLD+"-"+ChatColor.YELLOW+ChatColor.BOLD+"Texture"+ChatColor.GRAY+ChatColor.BOLD+"] "+ChatColor.YELLOW+"Available resource packs:");
						sender.sendMessage(" ");
						// This repeats the pack listing from the no-argument branch, using the
						// same config list.
						for(String s : textures){
							sender.sendMessage(ChatColor.YELLOW+"- "+ChatColor.GRAY+s);
						}
						sender.sendMessage(" ");
						sender.sendMessage(ChatColor.GRAY+"/texture <Name Of Pack> - The name of pack is case-sensitive");
						return true;
					}
				}
			}
			// An empty pack list and calls with two or more arguments end here, so they get true
			// and no usage message.
			return true;
		}
		return false;
	}
}
