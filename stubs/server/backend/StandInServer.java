// Stands in for the app's own backend server, which can't be had here: the /light/ REST API of
// service/RetrofitService.kt and service/LegueService.kt (envelope {"code","message","data"}) and the
// WebSocket score relay of websocket/ (/light/ws/score?gameId=..&role=app), on one port of 127.0.0.1.
// State lives in memory. Billing always answers "not paid" and nothing calls out to another host.
// Start: README, "The backend stand-in".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Serves each HTTP request from the synchronized dispatch, so the in-memory lists and id counters
 * change one request at a time: a WebSocket upgrade on the score path gets a Relay for its gameId,
 * playbook PNGs are drawn on demand, and the rest goes through route into the JSON envelope. A
 * Refused becomes its own code and message, any other RuntimeException (unparsable JSON or number)
 * becomes 400, and a Reply splits data from message. REST score changes push the game's totals to
 * its sockets, while Relay forwards clients' score_update messages to the game's other sockets.
 */
public class StandInServer extends Dispatcher {
    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();

    // state, one list per table; ids come from one counter per table
    private final Map<String, Integer> seq = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Game> games = new ArrayList<>();
    private final List<Member> members = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<League> leagues = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private final List<LGame> lgames = new ArrayList<>();

    // preset feedback texts; flag 100 opens the store, 200 and up are the pay-intention survey
    private static final Object[][] OPTIONS = {
            {"希望增加更多运动项目", 1}, {"计分操作不够方便", 2}, {"联网比赛不稳定", 3}, {"界面希望更美观", 4},
            {"很好用，去应用商店给个好评", 100},
            {"价格合适，愿意购买", 200}, {"价格偏高", 201}, {"暂时用不到会员功能", 202}, {"希望先试用", 203}};
    // tactics-board backgrounds: description, sport type
    private static final Object[][] BOARDS = {
            {"篮球战术板", 1}, {"足球战术板", 2}, {"羽毛球战术板", 3}, {"网球战术板", 6}, {"排球战术板", 8}};

    static class User { int id; String name, nickname, avatar = "ic_denglu"; transient String password, token; }
    static class Game {
        int id, type, pid, team1, team2, turn, round1, round2, groupid, point, isfinish;
        String name, start, end, team1name, team2name;
        long opentime;
    }
    static class Member { int id, pid, team, score; String name, avatar; transient int gameid; }
    static class League {
        int id, type, leaguetype, isfinish, win, lose, ping;
        String name, createtime;
        transient int userid;
        transient List<Integer> players = new ArrayList<>();
        transient List<int[]> byes = new ArrayList<>(); // {player id, knockout level}
    }
    static class Player { int id; String name, avatar; transient int userid; }
    static class LGame {
        int id, type, team1, team2, team1id, team2id, level, isfinish;
        String name, team1name, team2name;
        transient int leagueid;
    }

    /** An answer with another code; its message is what the app shows. */
    static class Refused extends RuntimeException {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
        Refused(String message) { this(400, message); }
    }

    /** data with a message of its own (the app shows it next to a false). */
    record Reply(Object data, String message) { }

    /** One request: a value is looked up in the JSON body, then in the query. */
    class Req {
        final HttpUrl url;
        final JsonObject body;
        Req(RecordedRequest r) {
            url = r.getRequestUrl();
            JsonElement e = gson.fromJson(r.getBody().readUtf8(), JsonElement.class);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        String s(String k) {
            JsonElement e = body.get(k);
            return e != null && !e.isJsonNull() ? e.getAsString() : url.queryParameter(k);
        }
        int i(String k) {
            String v = s(k);
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
        }
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.server.setDispatcher(s);
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    public String url() { return "http://127.0.0.1:" + server.getPort(); }

    public void close() throws IOException { server.shutdown(); }

    /** The feedback received so far (userid, content, type, time), for a look from outside. */
    public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        StandInServer s = start(Integer.getInteger("standin.port", 8877)); // -Dstandin.port=...
        System.out.println("Backend stand-in: " + s.url() + "  WebSocket: ws://127.0.0.1:" + s.server.getPort() + "/light");
        Thread.currentThread().join();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) { } // MockWebServer keeps every request
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/light/ws/score")) return new MockResponse().withWebSocketUpgrade(new Relay(url.queryParameter("gameId")));
        if (path.startsWith("/light/playbook/")) return image(path);
        Object data;
        String message = "成功";
        try {
            data = route(path, new Req(request), request);
        } catch (Refused e) {
            return json(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            return json(400, "参数错误", null);
        }
        if (data instanceof Reply reply) {
            message = reply.message();
            data = reply.data();
        }
        return json(200, message, data);
    }

    private MockResponse json(int code, String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(envelope));
    }

    private Object route(String path, Req r, RecordedRequest request) {
        return switch (path) {
            case "/light/PlayerRegister" -> register(r);
            case "/light/PlayerLogin" -> login(r);
            case "/light/PlayerUnRegister" -> unregister(r);
            case "/light/wxlogin" -> wxLogin(r);
            case "/light/checkLogin" -> { User u = userById(r.i("userid")); yield u != null && Objects.equals(u.token, r.s("token")); }
            case "/light/modifyUserInfo" -> modifyUserInfo(r);
            case "/light/getPass" -> null;   // no pass, so no expiry
            case "/light/checkPass" -> true; // the client reads true as "the pass is gone"
            case "/light/pay" -> throw new Refused(500, "暂不支持在线支付");
            case "/light/payNotify" -> false;
            case "/light/createGame" -> createGame(r);
            case "/light/getGameByGameId" -> game(r.s("id"));
            case "/light/getGameById" -> listGames(r.i("id"), r.i("type"), false);
            case "/light/getParticipate" -> listGames(r.i("id"), r.i("type"), true);
            case "/light/deleteGame" -> deleteGame(r);
            case "/light/selectFree" -> selectFree();
            case "/light/selectTeamById" -> team(r.s("gameid"), r.s("playerid"));
            case "/light/joinGame" -> joinGame(r);
            case "/light/deleteJoin" -> deleteJoin(r.i("playerid"), r.s("gameid"));
            case "/light/socre", "/socre" -> score(r, false);
            case "/light/inputscore" -> score(r, true);
            case "/light/round" -> round(r);
            case "/light/turn" -> { Game g = open(r.s("id")); g.turn = r.i("turn"); yield true; }
            case "/light/changePoint" -> { Game g = open(r.s("id")); g.point = r.i("point"); yield true; }
            case "/light/finishGame" -> { Game g = open(r.s("id")); g.isfinish = 1; g.end = "" + System.currentTimeMillis(); yield true; }
            case "/light/scoreMulti" -> scoreMulti(r);
            case "/light/fadeback" -> fadeback(r);
            case "/light/listFadeOption" -> options(false);
            case "/light/listAllFadeOption" -> options(true);
            case "/light/getPlayBookBg" -> boards(request.getHeader("Host"));
            case "/light/createLeague" -> createLeague(r);
            case "/light/listLeague" -> leagues.stream().filter(l -> l.userid == r.i("userid")).collect(Collectors.toList());
            case "/light/finishLeague" -> finishLeague(league(r.i("leagueid")));
            case "/light/deleteLeague" -> { League l = league(r.i("leagueid")); leagues.remove(l); lgames.removeIf(g -> g.leagueid == l.id); yield true; }
            case "/light/createCPlayer" -> createPlayer(r);
            case "/light/listCPlayer" -> league(r.i("leagueid")).players.stream().map(this::player).collect(Collectors.toList());
            case "/light/listCPlayerUser" -> players.stream().filter(p -> p.userid == r.i("userid")).collect(Collectors.toList());
            case "/light/deleteCPlayer" -> deletePlayer(player(r.i("playerid")));
            case "/light/joinCplayerLeague" -> joinLeague(league(r.i("leagueid")), player(r.i("playerid")));
            case "/light/cancelCplayerLeague" -> leaveLeague(league(r.i("leagueid")), r.i("playerid"));
            case "/light/presetLevel" -> presetLevel(league(r.i("leagueid")));
            case "/light/createCGame" -> createCGame(r);
            case "/light/scoreCGame" -> scoreCGame(r);
            case "/light/deleteCGame" -> lgames.remove(lgame(r.i("gameid")));
            case "/light/listGame" -> leagueGames(league(r.i("leagueid")));
            case "/light/getRankList" -> rankList(league(r.i("leagueid")));
            default -> throw new Refused(404, "未知接口 " + path);
        };
    }

    private int next(String table) { return seq.merge(table, 1, Integer::sum); }

    private static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    // ---- users

    private User user(String name) { return users.stream().filter(u -> u.name.equals(name)).findFirst().orElse(null); }

    private User userById(int id) { return users.stream().filter(u -> u.id == id).findFirst().orElse(null); }

    private User newUser(String name, String password) {
        User u = new User();
        u.id = next("user");
        u.name = name;
        u.password = password;
        users.add(u);
        return u;
    }

    /** PlayerResponse: the id as text; never paid. */
    private Map<String, Object> playerResponse(User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", "" + u.id);
        p.put("name", u.name);
        p.put("ispay", false);
        p.put("nickname", u.nickname);
        p.put("avatar", u.avatar);
        p.put("paytype", 0);
        return p;
    }

    private Object register(Req r) {
        if (empty(r.s("username")) || empty(r.s("password"))) throw new Refused("用户名和密码不能为空");
        if (user(r.s("username")) != null) return false;
        newUser(r.s("username"), r.s("password"));
        return true;
    }

    /** A wrong name or password gives no player (the client shows its own message). */
    private Object login(Req r) {
        User u = user(r.s("username"));
        if (u == null || !u.password.equals(r.s("password"))) return new Reply(null, "账号或密码错误");
        u.token = r.s("token");
        return playerResponse(u);
    }

    private Object unregister(Req r) {
        User u = user(r.s("username"));
        if (u == null || !u.password.equals(r.s("password"))) return new Reply(false, "密码错误");
        users.remove(u);
        return true;
    }

    /** The WeChat openid is the user name; its first login registers it. */
    private Object wxLogin(Req r) {
        if (empty(r.s("username"))) throw new Refused("缺少openid");
        User u = user(r.s("username"));
        return playerResponse(u != null ? u : newUser(r.s("username"), r.s("password")));
    }

    private Object modifyUserInfo(Req r) {
        User u = userById(r.i("id"));
        if (u == null) return false;
        u.avatar = r.s("avatar");
        u.nickname = r.s("nickname");
        return true;
    }

    // ---- games and participants

    private Game game(String id) { return games.stream().filter(g -> ("" + g.id).equals(id)).findFirst().orElse(null); }

    /** A game that can still change. */
    private Game open(String id) {
        Game g = game(id);
        if (g == null) throw new Refused("比赛不存在");
        if (g.isfinish != 0) throw new Refused("比赛已结束");
        return g;
    }

    private Object createGame(Req r) {
        Game g = new Game();
        g.id = next("game");
        g.name = r.s("name");
        g.type = r.i("type");
        g.pid = r.i("pid");
        g.team1name = empty(r.s("team1name")) ? "队伍1" : r.s("team1name");
        g.team2name = empty(r.s("team2name")) ? "队伍2" : r.s("team2name");
        g.team1 = r.i("team1");
        g.team2 = r.i("team2");
        g.turn = r.i("turn");
        g.groupid = r.i("groupid");
        g.start = "" + System.currentTimeMillis();
        games.add(g);
        return "" + g.id;
    }

    /** The games user id created (or joined), newest first; type 0 is every type. */
    private Object listGames(int id, int type, boolean joined) {
        return games.stream()
                .filter(g -> joined ? members.stream().anyMatch(m -> m.gameid == g.id && m.pid == id) : g.pid == id)
                .filter(g -> type == 0 || g.type == type)
                .sorted(Comparator.comparingInt((Game g) -> g.id).reversed())
                .collect(Collectors.toList());
    }

    private Object deleteGame(Req r) {
        Game g = game(r.s("gameid"));
        if (g == null) return false;
        games.remove(g);
        members.removeIf(m -> m.gameid == g.id);
        return true;
    }

    /** Users who play in no running game. */
    private Object selectFree() {
        return users.stream()
                .filter(u -> members.stream().noneMatch(m -> m.pid == u.id && games.stream().anyMatch(g -> g.id == m.gameid && g.isfinish == 0)))
                .map(this::playerResponse).collect(Collectors.toList());
    }

    /** A game's participants: all (""), one team ("-1", "-2") or one user (its id). */
    private Object team(String gameid, String playerid) {
        return members.stream().filter(m -> ("" + m.gameid).equals(gameid))
                .filter(m -> empty(playerid) || (playerid.startsWith("-") ? m.team == -Integer.parseInt(playerid) : ("" + m.pid).equals(playerid)))
                .peek(m -> {
                    User u = userById(m.pid);
                    if (u != null) {
                        m.name = empty(u.nickname) ? u.name : u.nickname;
                        m.avatar = u.avatar;
                    }
                }).collect(Collectors.toList());
    }

    /** Joins a team, or switches to it when already in the game. */
    private Object joinGame(Req r) {
        Game g = open(r.s("gameid"));
        int pid = r.i("id");
        Member m = members.stream().filter(x -> x.gameid == g.id && x.pid == pid).findFirst().orElse(null);
        if (m == null) {
            m = new Member();
            m.id = next("member");
            m.gameid = g.id;
            m.pid = pid;
            m.name = r.s("username");
            members.add(m);
        }
        m.team = r.i("team");
        return true;
    }

    /** Takes player playerid out of game gameid. */
    private Object deleteJoin(int playerid, String gameid) {
        return members.removeIf(m -> m.pid == playerid && ("" + m.gameid).equals(gameid));
    }

    /** Adds socre to the team's score, or sets it (input 1, /light/inputscore); pushes the totals. */
    private Object score(Req r, boolean set) {
        Game g = open(r.s("gameid"));
        int team = r.i("team");
        int value = r.i("socre");
        set |= r.i("input") == 1;
        if (team == 1) g.team1 = set ? value : g.team1 + value;
        else g.team2 = set ? value : g.team2 + value;
        push(g, team);
        return true;
    }

    /** Adds socre rounds to the team; input 1 means the team won the game, so the points start over. */
    private Object round(Req r) {
        Game g = open(r.s("gameid"));
        int team = r.i("team");
        if (team == 1) g.round1 += r.i("socre");
        else g.round2 += r.i("socre");
        if (r.i("input") == 1) {
            g.team1 = 0;
            g.team2 = 0;
        }
        push(g, team);
        return true;
    }

    /** Multi-team games: socre goes to one player's own score. */
    private Object scoreMulti(Req r) {
        Game g = open(r.s("gameid"));
        Member m = members.stream().filter(x -> x.gameid == g.id && ("" + x.pid).equals(r.s("pid"))).findFirst().orElse(null);
        if (m == null) return false;
        m.score += r.i("socre");
        return true;
    }

    // ---- feedback and tactics-board backgrounds

    private Object fadeback(Req r) {
        if (empty(r.s("content"))) throw new Refused("反馈内容不能为空");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("userid", r.s("userid"));
        f.put("content", r.s("content"));
        f.put("type", r.i("type"));
        f.put("time", System.currentTimeMillis());
        feedback.add(f);
        return true;
    }

    private Object options(boolean all) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] o : OPTIONS) {
            if (all || (int) o[1] < 200) list.add(Map.of("name", o[0], "flag", o[1]));
        }
        return list;
    }

    private Object boards(String host) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] b : BOARDS) {
            list.add(Map.of("desc", b[0], "type", b[1], "url", "http://" + host + "/light/playbook/" + b[1] + ".png", "flag", 1));
        }
        return list;
    }

    /** A plain court for the tactics board: boundary, halfway line, and the sport's main lines. */
    private MockResponse image(String path) {
        int type;
        try {
            type = Integer.parseInt(path.substring("/light/playbook/".length()).replace(".png", ""));
        } catch (NumberFormatException e) {
            return new MockResponse().setResponseCode(404);
        }
        BufferedImage img = new BufferedImage(1200, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(type == 1 ? new Color(0xC8844A) : type == 8 ? new Color(0xD9822B) : new Color(0x3C8D40));
        g.fillRect(0, 0, 1200, 640);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(6));
        g.drawRect(40, 40, 1120, 560);
        g.drawLine(600, 40, 600, 600);
        if (type == 1 || type == 2) {
            int boxW = type == 1 ? 190 : 180, boxH = type == 1 ? 160 : 320;
            g.drawOval(520, 240, 160, 160);
            g.drawRect(40, 320 - boxH / 2, boxW, boxH);
            g.drawRect(1160 - boxW, 320 - boxH / 2, boxW, boxH);
        } else {
            int d = type == 8 ? 187 : type == 3 ? 110 : 300; // attack line / short service line / service line
            g.drawLine(600 - d, 40, 600 - d, 600);
            g.drawLine(600 + d, 40, 600 + d, 600);
            g.drawLine(600 - d, 320, 600 + d, 320);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    // ---- leagues, players, league games

    private League league(int id) {
        return leagues.stream().filter(l -> l.id == id).findFirst().orElseThrow(() -> new Refused("联赛不存在"));
    }

    private Player player(int id) {
        return players.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> new Refused("队员不存在"));
    }

    private LGame lgame(int id) {
        return lgames.stream().filter(g -> g.id == id).findFirst().orElseThrow(() -> new Refused("比赛不存在"));
    }

    private List<LGame> leagueGames(League l) {
        return lgames.stream().filter(g -> g.leagueid == l.id).collect(Collectors.toList());
    }

    private Object createLeague(Req r) {
        if (empty(r.s("name"))) throw new Refused("联赛名称不能为空");
        League l = new League();
        l.id = next("league");
        l.name = r.s("name");
        l.type = r.i("type");
        l.leaguetype = r.i("leaguetype");
        l.win = r.i("win");
        l.lose = r.i("lose");
        l.ping = r.i("ping");
        l.userid = r.i("userid");
        l.createtime = "" + System.currentTimeMillis();
        leagues.add(l);
        return "" + l.id;
    }

    private Object finishLeague(League l) {
        if (leagueGames(l).stream().anyMatch(g -> g.isfinish == 0)) throw new Refused("还存在未完成的比赛");
        l.isfinish = 1;
        return true;
    }

    /** Creates a player of user userid, or with update set renames player userid. */
    private Object createPlayer(Req r) {
        if (empty(r.s("name"))) throw new Refused("队员名称不能为空");
        Player p;
        if (Boolean.parseBoolean(r.s("update"))) {
            p = player(r.i("userid"));
        } else {
            p = new Player();
            p.id = next("player");
            p.userid = r.i("userid");
            players.add(p);
        }
        p.name = r.s("name");
        p.avatar = r.s("avatar");
        return "" + p.id;
    }

    private Object deletePlayer(Player p) {
        if (leagues.stream().anyMatch(l -> l.players.contains(p.id))) return new Reply(false, "该队员已加入联赛，请先退出联赛");
        players.remove(p);
        return true;
    }

    private Object joinLeague(League l, Player p) {
        if (l.isfinish != 0) throw new Refused("联赛已结束");
        if (!l.players.contains(p.id)) l.players.add(p.id);
        return true;
    }

    private Object leaveLeague(League l, int pid) {
        if (leagueGames(l).stream().anyMatch(g -> g.team1id == pid || g.team2id == pid)) return new Reply(false, "该队员已有比赛，不能退出联赛");
        return l.players.remove(Integer.valueOf(pid));
    }

    private void addLGame(League l, int team1, int team2, String team1name, String team2name, int level) {
        LGame g = new LGame();
        g.id = next("lgame");
        g.leagueid = l.id;
        g.name = l.name;
        g.type = l.type;
        g.team1id = team1;
        g.team2id = team2;
        g.team1name = team1name;
        g.team2name = team2name;
        g.level = level;
        lgames.add(g);
    }

    /**
     * Round-robin (leaguetype 0): a game for every pair of players that has not met yet; true when
     * there is none left. Knockout (1): the next round from the winners (and byes) of the lowest
     * level, level 1 being the final; true when one player is left, the champion.
     */
    private Object presetLevel(League l) {
        if (l.isfinish != 0) throw new Refused("联赛已结束");
        List<LGame> mine = leagueGames(l);
        if (mine.stream().anyMatch(g -> g.isfinish == 0)) throw new Refused("有未记分的比赛");
        if (l.leaguetype != 1) {
            if (l.players.size() < 2) throw new Refused(""); // the client reads an empty message as "no players"
            boolean added = false;
            for (int i = 0; i < l.players.size(); i++) {
                for (int j = i + 1; j < l.players.size(); j++) {
                    int a = l.players.get(i), b = l.players.get(j);
                    if (mine.stream().noneMatch(g -> g.team1id == a && g.team2id == b || g.team1id == b && g.team2id == a)) {
                        addLGame(l, a, b, player(a).name, player(b).name, 0);
                        added = true;
                    }
                }
            }
            return !added;
        }
        int level = mine.stream().mapToInt(g -> g.level).filter(v -> v > 0).min().orElse(0);
        List<Integer> entrants = new ArrayList<>();
        if (level == 0) {
            entrants.addAll(l.players);
        } else {
            for (int[] bye : l.byes) {
                if (bye[1] == level) entrants.add(bye[0]); // first, so no one sits out twice in a row
            }
            for (LGame g : mine) {
                if (g.level == level) entrants.add(g.team1 > g.team2 ? g.team1id : g.team2id);
            }
        }
        if (entrants.isEmpty()) throw new Refused("");
        if (entrants.size() == 1) return true;
        int n = entrants.size();
        int next = 32 - Integer.numberOfLeadingZeros(n - 1); // 2 players: 1 (final), 3-4: 2, 5-8: 3 ...
        for (int k = 0; k + 1 < n; k += 2) {
            addLGame(l, entrants.get(k), entrants.get(k + 1), player(entrants.get(k)).name, player(entrants.get(k + 1)).name, next);
        }
        if (n % 2 == 1) l.byes.add(new int[]{entrants.get(n - 1), next});
        return false;
    }

    /** A game added by hand (round-robin). */
    private Object createCGame(Req r) {
        League l = league(r.i("leagueid"));
        if (l.isfinish != 0) throw new Refused("联赛已结束");
        Player a = player(r.i("team1")), b = player(r.i("team2"));
        if (a.id == b.id) throw new Refused("请选择两名不同的队员");
        addLGame(l, a.id, b.id, empty(r.s("team1name")) ? a.name : r.s("team1name"),
                empty(r.s("team2name")) ? b.name : r.s("team2name"), r.i("level"));
        return true;
    }

    /** Scores or re-scores a league game; the standings follow from the scores (getRankList). */
    private Object scoreCGame(Req r) {
        LGame g = lgame(r.i("gameid"));
        League l = league(g.leagueid);
        int s1 = r.i("team1score"), s2 = r.i("team2score");
        if (r.i("flag") == 0 && g.isfinish == 1) throw new Refused("比赛已记分"); // a first score counts the game once more
        if (l.leaguetype == 1) {
            if (s1 == s2) throw new Refused("淘汰赛不能平局");
            if (g.level != leagueGames(l).stream().mapToInt(x -> x.level).min().orElse(g.level)) throw new Refused("只能修改当前轮次的比赛");
        }
        g.team1 = s1;
        g.team2 = s2;
        g.isfinish = 1;
        return true;
    }

    /**
     * Each player's points, highest first: round-robin adds win or ping and takes off lose per scored
     * game; knockout counts the rounds passed (wins and byes).
     */
    private Object rankList(League l) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int pid : l.players) {
            int points = 0;
            for (LGame g : leagueGames(l)) {
                if (g.isfinish == 0 || g.team1id != pid && g.team2id != pid) continue;
                int mine = g.team1id == pid ? g.team1 : g.team2, theirs = g.team1id == pid ? g.team2 : g.team1;
                if (l.leaguetype == 1) points += mine > theirs ? 1 : 0;
                else points += mine > theirs ? l.win : mine < theirs ? -l.lose : l.ping;
            }
            if (l.leaguetype == 1) points += (int) l.byes.stream().filter(b -> b[0] == pid).count();
            rows.add(Map.of("name", player(pid).name, "level", points));
        }
        rows.sort(Comparator.comparingInt(m -> -(int) m.get("level")));
        return rows;
    }

    // ---- WebSocket: score_update relay and pushes

    /** Sends a game's totals to its sockets after a REST score change. */
    private void push(Game g, int team) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("team", team);
        payload.put("team1", g.team1);
        payload.put("team2", g.team2);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("gameId", "" + g.id);
        message.put("type", "score_update");
        message.put("payload", payload);
        String text = gson.toJson(message);
        for (WebSocket ws : sockets.getOrDefault("" + g.id, Set.of())) ws.send(text);
    }

    /** One app's socket on a game: its score_update messages go to the game's other sockets. */
    class Relay extends WebSocketListener {
        final Set<WebSocket> peers;

        Relay(String gameId) {
            peers = sockets.computeIfAbsent(gameId == null ? "" : gameId, k -> ConcurrentHashMap.newKeySet());
        }

        @Override public void onOpen(WebSocket ws, Response response) { peers.add(ws); }

        @Override public void onMessage(WebSocket ws, String text) {
            try {
                JsonElement type = gson.fromJson(text, JsonObject.class).get("type");
                if (type == null || !"score_update".equals(type.getAsString())) return;
            } catch (RuntimeException notScore) {
                return;
            }
            for (WebSocket peer : peers) {
                if (peer != ws) peer.send(text);
            }
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) {
            peers.remove(ws);
            ws.close(1000, null);
        }

        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { peers.remove(ws); }
    }
}
