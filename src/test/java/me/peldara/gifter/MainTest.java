/*
 * Runs the plugin named in plugin.yml on the stub server, sends command lines as op or as Al, then
 * checks the messages op has gathered and the items Al holds.
 */
package me.peldara.gifter;

import static org.junit.Assert.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	Player op = new Player("op", true);

	@Test public void gifts() throws Exception {
		// Nobody is online on this server. Op's messages carry over to the next server, and the
		// regex below expects this reply to come first.
		new Bukkit(tmp.getRoot()).dispatch(op, "gift");
		Bukkit s = new Bukkit(tmp.getRoot(), "Al");
		Player al = s.getPlayer("Al");
		s.dispatch(al, "gift");
		s.dispatch(op, "gift aL");
		s.dispatch(op, "gift X");
		s.dispatch(op, "gift");
		assertTrue(op.said.matches(".*empty.*not be found.*"));
		assertEquals(2, al.items.size());
	}

	@Test public void configuration() throws Exception {
		Bukkit s = new Bukkit(tmp.getRoot(), "Al");
		Path file = Paths.get(tmp.getRoot() + "/Gifter/config.yml");
		assertTrue(new String(Files.readAllBytes(file)).contains("264"));
		// In the stub Material, 264 is DIAMOND and 260 is APPLE, so after the reload Al should get
		// an APPLE.
		Files.write(file, "items: [260]".getBytes());
		s.dispatch(op, "gifter reload");
		s.dispatch(op, "gift");
		s.dispatch(op, "gifter");
		assertTrue(op.said.contains("/gifter reload"));
		assertEquals(Material.APPLE, s.getPlayer("Al").items.get(0).getType());
	}
}
