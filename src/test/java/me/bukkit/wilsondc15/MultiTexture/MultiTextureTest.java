/*
 * Runs the plug-in end to end through ExampleServer. Each test writes or deletes the shared
 * plugins/MultiTexture/config.yml, types command lines into standard input, and checks the
 * captured standard output and the config left on disk. Every test uses the same file and the
 * global System streams, so each run begins by deleting the config.
 */
package me.bukkit.wilsondc15.MultiTexture;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.junit.Test;

import server.ExampleServer;

public class MultiTextureTest {
	private static final Path CONFIG = Paths.get("plugins/MultiTexture/config.yml");
	private static final String PACKS = "Textures: [a, b]\nb:\n  URL: http://b\n";
	private static final String LIST = "] Available resource packs:\n \n- a\n- b\n";

	/**
	 * Leaves no config when config is null, and otherwise exactly the given YAML. An argument "op"
	 * makes the player typing slash commands an operator.
	 */
	private static String run(String config, String input, String... args) throws Exception {
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.write(CONFIG, config.getBytes());
		}
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(bytes));
		ExampleServer.main(args);
		System.setOut(out);
		return bytes.toString();
	}

	@Test
	public void enableWritesDefaultsOnlyWhenAbsentAndDisablePrintsItsLine() throws Exception {
		assertTrue(run(null, "").endsWith("has been disabled!\n"));
		assertEquals("Textures: ''\n", new String(Files.readAllBytes(CONFIG)));
		run(PACKS, "");
		assertEquals(PACKS, new String(Files.readAllBytes(CONFIG)));
	}

	@Test
	public void listsPacksOrSaysNoneAreAvailable() throws Exception {
		assertTrue(run(null, "/texture").contains("No resource packs available!"));
		assertTrue(run(PACKS, "/texture").contains(LIST));
	}

	@Test
	public void sendsThePackUrlAndOtherNamesAreNotFound() throws Exception {
		String out = run(PACKS, "/texture b\n/texture B");
		assertTrue(out.matches("(?s).*sent: http://b]\n.*Resource pack: b\n.*here:\nhttp://b\n.*"));
		// Names match case-sensitively, so B misses b, and the reply is followed by the pack list.
		assertTrue(out.contains("] Resource pack 'B' not found! \n[Multi-Texture" + LIST));
	}

	@Test
	public void onlyAnOpAddsTheExample() throws Exception {
		assertTrue(run(null, "/texture addconfigexample").contains("'addconfigexample' not found!"));
		assertTrue(run(null, "/texture addconfigexample", "op").contains("Example added"));
		assertEquals("Textures:\n- default\ndefault:\n  URL: Your url here\n", new String(Files.readAllBytes(CONFIG)));
	}

	@Test
	public void consoleIsShownTheUsage() throws Exception {
		// Without a leading slash the console is the sender, and it gets the usage line from
		// plugin.yml.
		assertTrue(run(null, "texture").contains("Usage: /texture [pack]"));
	}
}
