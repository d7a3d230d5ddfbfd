// A stand-in for a Bukkit server, not a real one: it loads one plug-in from its plugin.yml and
// takes console lines. Players are kept in memory for one run.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final String LINES = "Lines: embinfo | stat <player> | join <name> [op] [health=H] [food=F] [x=X] [y=Y]"
            + " [z=Z] [level=L] [exp=P] [total=T] [mode=GAMEMODE] [hand=MATERIAL] | as <name> <command line> | quit <name> | stop";

    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, OfflinePlayer> known = new HashMap<>();
    private final Map<String, Player> online = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            out.println(ChatColor.stripColor(message));
        }

        public boolean hasPermission(String permission) {
            return true;
        }
    };

    /**
     * Loads the plug-in from pluginPath, a jar or a classes folder, by its plugin.yml, gives it the
     * data folder plugins/NAME under root, registers its commands and enables it.
     */
    @SuppressWarnings("unchecked")
    public Server(File pluginPath, File root, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginPath.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        declared.forEach((name, entry) -> commands.put(name.toLowerCase(), new PluginCommand(entry.get("usage"))));
        String name = (String) description.get("name");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(root, "plugins/" + name), name);
        plugin.onEnable();
    }

    /**
     * The online player of that name, else the first whose name starts with it, ignoring case.
     */
    public Player getPlayer(String name) {
        String lower = name.toLowerCase();
        if (online.containsKey(lower)) {
            return online.get(lower);
        }
        return online.values().stream().filter(p -> p.getName().toLowerCase().startsWith(lower)).findFirst().orElse(null);
    }

    /**
     * The known player of that name, ignoring case, else one who never played.
     */
    public OfflinePlayer getOfflinePlayer(String name) {
        return known.getOrDefault(name.toLowerCase(), new OfflinePlayer(name, 0, 0));
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Carries out one console line: a command, join, as, or quit; anything else prints the lines.
     */
    public void dispatch(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        Player player = words.length > 1 ? online.get(words[1].toLowerCase()) : null;
        if (words[0].equals("join") && words.length > 1) {
            Map<String, String> stats = new HashMap<>();
            for (String word : Arrays.copyOfRange(words, 2, words.length)) {
                String[] pair = word.split("=", 2);
                stats.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
            OfflinePlayer before = known.get(words[1].toLowerCase());
            long firstPlayed = before == null ? System.currentTimeMillis() : before.getFirstPlayed();
            Player joined = new Player(words[1], stats, firstPlayed, out);
            online.put(words[1].toLowerCase(), joined);
            known.put(words[1].toLowerCase(), joined);
        } else if (words[0].equals("quit") && player != null) {
            pluginManager.callEvent(new PlayerQuitEvent(player));
            online.remove(words[1].toLowerCase());
            known.put(words[1].toLowerCase(), new OfflinePlayer(player.getName(), player.getFirstPlayed(), System.currentTimeMillis()));
        } else {
            boolean as = words[0].equals("as") && player != null && words.length > 2;
            if (!command(as ? player : console, Arrays.copyOfRange(words, as ? 2 : 0, words.length))) {
                out.println(LINES);
            }
        }
    }

    private boolean command(CommandSender sender, String[] words) {
        String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null) {
            return false;
        }
        command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    public void stop() {
        plugin.onDisable();
    }

    /**
     * args[0] is the plug-in's jar or classes folder. Reads console lines until "stop" or the end
     * of input.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]), new File("."), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.dispatch(line);
        }
        server.stop();
    }
}
