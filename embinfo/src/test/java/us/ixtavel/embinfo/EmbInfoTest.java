/*
 * Drives the built plugin from target/classes through the Server class, feeding console lines and
 * comparing the colour-stripped output. Each test builds a fresh Server on a temporary root, and
 * data.yml persists under that root across a stop and a second start in the same test.
 */
package us.ixtavel.embinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job through the stand-in server, which loads the built plug-in from its plugin.yml.
 */
class EmbInfoTest {
    /**
     * Expected values trace from these stats: health 17 halves to 8.5, food 19 halves to 9 by int
     * division, x -3.7 truncates to -3, z 12.9 to 12, and exp 0.456 shows as 45%.
     */
    static final String CRAFTER = "join Crafter op health=17 food=19 x=-3.7 z=12.9 level=5 exp=0.456 total=123"
            + " mode=CREATIVE hand=DIAMOND_SWORD";

    @TempDir
    Path root;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Server start() throws Exception {
        return new Server(new File("target/classes"), root.toFile(), new PrintStream(out, true));
    }

    /**
     * Only output from these lines is returned, and carriage returns are dropped so line endings
     * compare the same on every platform.
     */
    String run(Server server, String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.dispatch(line);
        }
        return out.toString().replace("\r", "");
    }

    @Test
    void aboutScreen() throws Exception {
        String shown = run(start(), "/embinfo");
        // "EmbInfo Version b101" is 22 visible characters with its spaces, so eatLeft is 12,
        // leaving 14 '=' on the left and 18 on the right.
        assertTrue(shown.startsWith("============== EmbInfo Version b101 ==================\nWhat does EmbInfo do?"), shown);
        assertTrue(shown.endsWith("Visit us at http://team.example\n"), shown);
    }

    @Test
    void statOfOnlinePlayerByPrefix() throws Exception {
        // The 25-character title gives 12 '=' left and 15 right; the trailing usage line appears
        // because InfoStat always returns false.
        assertEquals("============ EmbInfo Player Statistics ===============\n"
                + "Player: Crafter (Creative) Level: 5 To next: 45%\n"
                + "EXP: 123 Health: 8.5 Hunger: 9.0 Item in hand: DIAMOND_SWORD\n"
                + "IP: 127.0.0.1 Coords: X-3, Y64, Z12\n"
                + "/stat <player>\n", run(start(), CRAFTER, "stat craf"));
    }

    @Test
    void statRefusals() throws Exception {
        Server server = start();
        // Digger joins without op, and the expected reply is the permission refusal.
        assertEquals("Digger: You don't have permission.\nDigger: /stat <player>\n",
                run(server, "join Digger", "as Digger stat Digger"));
        // Both zero and two arguments fall through to the prompt.
        assertEquals("Please enter a player's username.\n/stat <player>\n", run(server, "stat"));
        assertEquals("Please enter a player's username.\n/stat <player>\n", run(server, "stat Digger Crafter"));
        assertTrue(run(server, "stat Nobody").contains("\nThis player never joined the server.\n"));
    }

    @Test
    void quitSnapshotShownWhileOffline() throws Exception {
        Server server = start();
        run(server, CRAFTER, "quit Crafter");
        String data = Files.readString(root.resolve("plugins/EmbInfo/data.yml"));
        // Health is saved as the halved double 8.5.
        assertTrue(data.contains("  crafter:\n    ip-address: 127.0.0.1\n    hand: DIAMOND_SWORD\n    gamemode: Creative\n"
                + "    health: 8.5\n    hunger: 9.0\n    loc:\n      x: -3\n      y: 64\n      z: 12\n"
                + "    exp:\n      exp: 123\n      next: 45\n      level: 5\n"), data);
        // Offline health reads back through getInt, so 8.5 shows as 8 and 9.0 as 9.
        assertEquals("============ EmbInfo Player Statistics ===============\n"
                + "Player: Crafter (Creative) Level: 5 To next: 45%\n"
                + "EXP: 123 Health: 8 Hunger: 9 Item in hand: DIAMOND_SWORD\n"
                + "IP: 127.0.0.1 Coords: X-3, Y64, Z12\n"
                + "/stat <player>\n", run(server, "stat Crafter"));

        // After a restart the file is read again, so another quit keeps the earlier snapshot.
        server.stop();
        // A second start on the same root rereads data.yml, so Digger's quit adds an entry beside
        // crafter.
        run(start(), "join Digger", "quit Digger");
        data = Files.readString(root.resolve("plugins/EmbInfo/data.yml"));
        assertTrue(data.contains("  crafter:\n") && data.contains("  digger:\n"), data);
    }

    @Test
    void registerCommandReplacesExecutor() throws Exception {
        Server server = start();
        EmbInfo.plugin.registerCommand("stat", (s, c, l, args) -> {
            s.sendMessage(l + " " + args.length);
            return true;
        });
        // The replacing executor returns true, so no usage line follows "stat 2".
        assertEquals("stat 2\n", run(server, "stat a b"));
    }

    @Test
    void functionsRules() throws Exception {
        start();
        Functions f = EmbInfo.plugin.getFunctions();
        String title = org.bukkit.ChatColor.stripColor(f.formatTitle("Hi"));
        assertEquals("=".repeat(23) + " Hi " + "=".repeat(27), title);
        String longTitle = "x".repeat(48);
        // 48 characters plus two spaces reach 50 visible, eatLeft is 26, not below the centre, so
        // no rule is added.
        assertEquals(" " + longTitle + " ", org.bukkit.ChatColor.stripColor(f.formatTitle(longTitle)));

        assertEquals("0 seconds", f.formatTime(0));
        assertEquals("1 second", f.formatTime(1));
        assertEquals("59 minutes", f.formatTime(3599));
        assertEquals("1 hour", f.formatTime(3600));
        assertEquals("1 day", f.formatTime(90061));
        assertEquals("2 years", f.formatTime(2 * 31536000));

        long day = 86400000L, now = System.currentTimeMillis();
        org.bukkit.OfflinePlayer old = new org.bukkit.OfflinePlayer("Old", now - 400 * day, now - 30 * day);
        assertEquals("30 days", f.formatTime(f.formatLastPlayed(old)));
        // First play 400 days back is 34560000 seconds, over 31536000, giving "1 year"; last play
        // 30 days back gives 2592000 seconds, "30 days".
        assertEquals("1 year", f.formatTime(f.formatFirstPlayed(old)));
    }
}
