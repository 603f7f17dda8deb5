// Small working replacement of the app's PHP backend: an HTTP server on 127.0.0.1 answering POST /memorise/<group>/<name>.php.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.Store.Card;
import backend.Store.Choice;
import backend.Store.Quiz;
import backend.Store.Ref;
import backend.Store.Result;
import backend.Store.Tag;
import backend.Store.User;

public final class Backend {
    static final String INVALID_ACCESS = "Error! Invalid access";
    private static final int ROW = 10;

    /** An error answer: result 0 (API error) or -1 (auth error) with a readable message. */
    static class Fail extends RuntimeException {
        final int result;
        Fail(int result, String message) { super(message); this.result = result; }
    }

    private final HttpServer server;
    private final Store db = new Store();
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/memorise/", ex -> {
            try { handle(ex); } finally { ex.close(); }
        });
    }

    public static Backend start() {
        try {
            Backend b = new Backend();
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** Makes the account with this auth a VIP (granted outside the app, so no endpoint does it). */
    public void makeVip(String auth) { synchronized (db) { db.byUid.get(auth).vip = 1; } }

    //region HTTP
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/memorise/".length());
        if (ex.getRequestMethod().equals("GET") && path.startsWith("uploads/docs/")) {
            byte[] file;
            synchronized (db) { file = db.files.get(path.substring("uploads/docs/".length())); }
            if (file == null) { ex.sendResponseHeaders(404, -1); return; }
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
            send(ex, file);
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            JsonElement body = JsonParser.parseString(read(ex.getRequestBody()));
            Req r = new Req(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            if (!ex.getRequestMethod().equals("POST") || !path.endsWith(".php")) throw new Fail(0, "Error! Unknown endpoint");
            Object data;
            synchronized (db) { data = call(path.substring(0, path.length() - 4), r); }
            out.put("result", 1);
            out.put("message", "Success");
            out.put("data", data);
        } catch (Fail f) {
            out.put("result", f.result);
            out.put("message", f.getMessage());
        } catch (RuntimeException e) {
            out.put("result", 0);
            out.put("message", "Error! " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[65536];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toString("UTF-8");
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** The JSON body; a missing key reads as null or 0, as the app leaves null fields out. */
    static class Req {
        final JsonObject o;
        Req(JsonObject o) { this.o = o; }
        String s(String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
        long l(String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0; }
        int i(String k) { return (int) l(k); }
        /** A text the endpoint needs: non-blank, else an error with the given message. */
        String text(String k, String error) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(0, error);
            return v;
        }
    }
    //endregion

    //region dispatcher
    private Object call(String path, Req r) {
        if (path.equals("user/loginemail")) return login(r);
        User u = db.byUid.get(r.s("auth"));
        if (u == null) throw new Fail(-1, INVALID_ACCESS);
        switch (path) {
            //user
            case "user/editavatar": {
                int a = r.i("avatar");
                if (a < 1 || a > 6) throw new Fail(0, "Error! Invalid avatar");
                u.avatar = a;
                return null;
            }
            case "user/sendmessage": db.message(u.id, Store.SYSTEM, r.text("msg", "Error! The message is empty")); return null;
            case "user/editname": u.username = r.text("username", "Error! The username is empty"); return null;
            case "user/home": return home(u, r.l("lang_id"));
            case "user/languages":
                return Store.LANGUAGES.entrySet().stream().map(e -> obj("lang_id", e.getKey(), "name", e.getValue())).collect(Collectors.toList());
            case "user/donerating": u.rated = 1; return null;
            case "user/messages": {
                List<Object> msgs = new ArrayList<>();
                for (int k = db.messages.size() - 1; k >= 0; k--) { // newest first
                    Store.Message m = db.messages.get(k);
                    if (m.sender == u.id || m.receiver == u.id)
                        msgs.add(obj("epoch", m.epoch, "msg", m.msg, "sender_fk", m.sender, "receiver_fk", m.receiver));
                }
                return obj("msgs", msgs, "avatar", u.avatar);
            }
            //quiz
            case "quiz/create": {
                Quiz q = new Quiz();
                q.name = r.text("name", "Error! The quiz name is empty");
                q.type = r.i("type");
                if (q.type != 1 && q.type != 2) throw new Fail(0, "Error! Invalid quiz type");
                q.id = db.next(); q.owner = u.id; q.lang = u.lang;
                db.quizzes.put(q.id, q);
                return q.id;
            }
            case "quiz/details": return details(u, visible(u, r), r.l("lang_id"));
            case "quiz/updatename": owned(u, r).name = r.text("name", "Error! The quiz name is empty"); return null;
            case "quiz/newsearch": return search(u, r);
            case "quiz/delete": db.deleteQuiz(owned(u, r)); return null;
            case "quiz/setdownloadable": {
                String key = u.id + ":" + visible(u, r).id;
                if (r.i("d") > 0) db.downloadable.add(key); else db.downloadable.remove(key);
                return null;
            }
            case "quiz/publish": {
                Quiz q = owned(u, r);
                if (db.cardsOf(q.id).size() < 4) throw new Fail(0, "Error! A quiz needs at least 4 cards to be published");
                if (q.tags.isEmpty()) throw new Fail(0, "Error! A quiz needs at least 1 tag to be published");
                q.pub = 1; q.pubAt = db.next();
                return null;
            }
            case "quiz/unpublish": owned(u, r).pub = 0; return null;
            case "quiz/random": {
                List<Quiz> pub = quizzes(q -> q.pub > 0 && q.lang == u.lang);
                if (pub.isEmpty()) throw new Fail(0, "Error! There is no published quiz yet");
                return pub.get(random.nextInt(pub.size())).id;
            }
            case "quiz/copyto": {
                String q = lower(r.s("q")); int type = r.i("type");
                return quizzes(x -> x.owner == u.id && x.type == type && lower(x.name).contains(q)).stream()
                        .map(x -> obj("quiz_id", x.id, "name", x.name)).collect(Collectors.toList());
            }
            case "quiz/submitpractice":
            case "quiz/submitchallenge": {
                Result res = new Result();
                res.user = u.id; res.quiz = visible(u, r).id; res.score = r.i("score"); res.sec = r.i("sec");
                res.challenge = path.endsWith("challenge"); res.at = db.next();
                db.results.add(res);
                return null;
            }
            case "quiz/addref": {
                Ref ref = new Ref();
                ref.quiz = owned(u, r).id; ref.val = r.text("val", "Error! The reference is empty"); ref.id = db.next();
                db.refs.put(ref.id, ref);
                return null;
            }
            case "quiz/editref": ref(owned(u, r), r).val = r.text("val", "Error! The reference is empty"); return null;
            case "quiz/deleteref": db.refs.remove(ref(owned(u, r), r).id); return null;
            //card
            case "card/addtext":
            case "card/addimage": {
                Card c = new Card();
                c.quiz = owned(u, r).id;
                c.q = r.text("question", "Error! The question is empty");
                c.a = path.equals("card/addtext") ? r.text("answer", "Error! The answer is empty") : db.saveFile(r.s("base64"), r.s("ext"));
                c.h = r.s("hint") == null ? "" : r.s("hint");
                c.id = db.next();
                db.cards.put(c.id, c);
                return null;
            }
            case "card/deleteimage": { Quiz q = owned(u, r); db.deleteCard(card(q, r)); return null; }
            case "card/editquestion": { Quiz q = owned(u, r); card(q, r).q = r.text("question", "Error! The question is empty"); return null; }
            case "card/edittext": { Quiz q = owned(u, r); card(q, r).a = r.text("answer", "Error! The answer is empty"); return null; }
            case "card/editimage": {
                Card c = card(owned(u, r), r);
                String prev = c.a;
                c.a = db.saveFile(r.s("base64"), r.s("ext"));
                db.dropFile(prev);
                return c.a;
            }
            case "card/setactive": { Quiz q = visible(u, r); db.active.put(u.id + ":" + card(q, r).id, r.i("active") > 0 ? 1 : 0); return null; }
            case "card/feedback": {
                Store.Report rep = new Store.Report();
                Quiz q = visible(u, r);
                rep.user = u.id; rep.quiz = q.id; rep.card = card(q, r).id; rep.type = r.i("type"); rep.comment = r.s("comment");
                db.reports.add(rep);
                return null;
            }
            //choice
            case "choice/addtext":
            case "choice/addimage": {
                Card c = card(owned(u, r), r);
                if (db.choicesOf(c.id).size() >= 3) throw new Fail(0, "Error! A card can have at most 3 choices");
                Choice ch = new Choice();
                ch.card = c.id;
                ch.val = path.equals("choice/addtext") ? r.text("val", "Error! The choice is empty") : db.saveFile(r.s("base64"), r.s("ext"));
                ch.id = db.next();
                db.choices.put(ch.id, ch);
                return choiceList(c);
            }
            case "choice/edittext": {
                Card c = card(owned(u, r), r);
                choice(c, r).val = r.text("val", "Error! The choice is empty");
                return choiceList(c);
            }
            case "choice/editimage": {
                Choice ch = choice(card(owned(u, r), r), r);
                String prev = ch.val;
                ch.val = db.saveFile(r.s("base64"), r.s("ext"));
                db.dropFile(prev);
                return ch.val;
            }
            case "choice/deletetext":
            case "choice/deleteimage": {
                Card c = card(owned(u, r), r);
                Choice ch = choice(c, r);
                db.choices.remove(ch.id);
                db.dropFile(ch.val);
                return choiceList(c);
            }
            //tag
            case "tag/quizsearch": return tagList(visible(u, r).tags.stream().map(db.tags::get).collect(Collectors.toList()));
            case "tag/search": {
                String name = lower(r.s("name"));
                return tagList(db.tags.values().stream().filter(t -> lower(t.name).contains(name))
                        .sorted(Comparator.comparing((Tag t) -> lower(t.name))).collect(Collectors.toList()));
            }
            case "tag/add": {
                String name = r.text("name", "Error! The tag name is empty").trim();
                for (Tag t : db.tags.values()) if (t.name.equalsIgnoreCase(name)) return String.valueOf(t.id);
                Tag t = new Tag();
                t.id = db.next(); t.name = name;
                db.tags.put(t.id, t);
                return String.valueOf(t.id);
            }
            case "tag/quizadd":
            case "tag/quizdelete": {
                Quiz q = owned(u, r);
                long tag = r.l("tag_id");
                if (!db.tags.containsKey(tag)) throw new Fail(0, "Error! Tag not found");
                if (path.equals("tag/quizadd")) q.tags.add(tag); else q.tags.remove(tag);
                return null;
            }
            default: throw new Fail(0, "Error! Unknown endpoint");
        }
    }
    //endregion

    //region endpoints with larger answers
    private Object login(Req r) {
        String uid = r.s("auth");
        if (uid == null || uid.isEmpty()) throw new Fail(-1, INVALID_ACCESS);
        User u = db.byUid.get(uid);
        if (u == null) {
            u = new User();
            u.id = db.next(); u.uid = uid;
            String email = r.s("email");
            u.username = email != null && email.indexOf('@') > 0 ? email.substring(0, email.indexOf('@')) : "user" + u.id;
            db.users.put(u.id, u);
            db.byUid.put(uid, u);
            db.message(Store.SYSTEM, u.id, "::1::");
        }
        if (r.s("email") != null) u.email = r.s("email");
        u.token = r.s("token");
        return null;
    }

    private Object home(User u, long lang) {
        if (Store.LANGUAGES.containsKey(lang)) u.lang = lang;
        List<Quiz> recents = practiced(u);
        List<Quiz> mine = quizzes(q -> q.owner == u.id);
        Collections.reverse(mine);
        List<Quiz> published = quizzes(q -> q.pub > 0 && q.lang == u.lang);
        List<Quiz> popular = new ArrayList<>(published);
        popular.sort(Comparator.comparingInt((Quiz q) -> -db.pop(q.id)).thenComparingLong(q -> -q.id));
        List<Quiz> recentp = new ArrayList<>(published);
        recentp.sort(Comparator.comparingLong(q -> -q.pubAt));
        Map<Long, Long> tagUse = published.stream().flatMap(q -> q.tags.stream())
                .collect(Collectors.groupingBy(t -> t, Collectors.counting()));
        List<Tag> tags = tagUse.keySet().stream().map(db.tags::get)
                .sorted(Comparator.comparingLong((Tag t) -> -tagUse.get(t.id)).thenComparing(t -> lower(t.name)))
                .limit(ROW).collect(Collectors.toList());
        return obj("avatar", u.avatar, "username", u.username,
                "recents", rows(recents), "recentt", recents.size(),
                "favs", new ArrayList<>(), "favt", 0,
                "my_list", rows(mine), "my_listt", mine.size(),
                "shared", new ArrayList<>(),
                "top_global", rows(popular), "recentp", rows(recentp), "publishedt", published.size(),
                "tags", tagList(tags), "lang", Store.LANGUAGES.get(u.lang),
                "msgs", 0, "vip", u.vip, "rated", u.rated, "notifs", 0);
    }

    private Object details(User u, Quiz q, long lang) {
        boolean owner = q.owner == u.id;
        List<Object> cards = new ArrayList<>();
        for (Card c : db.cardsOf(q.id)) {
            List<Object> cs = db.choicesOf(c.id).stream().map(ch -> obj("id", ch.id, "val", ch.val)).collect(Collectors.toList());
            cards.add(obj("id", c.id, "q", c.q, "a", c.a, "h", c.h, "cs", cs, "b", db.active.getOrDefault(u.id + ":" + c.id, 1)));
        }
        List<Integer> pracs = db.results.stream().filter(x -> !x.challenge && x.user == u.id && x.quiz == q.id)
                .map(x -> x.score).collect(Collectors.toList());
        pracs = pracs.subList(Math.max(0, pracs.size() - ROW), pracs.size());
        int pscore = (int) pracs.stream().mapToInt(Integer::intValue).average().orElse(0);
        List<Object> top = new ArrayList<>();
        if (q.pub > 0) {
            Map<Long, Result> best = new LinkedHashMap<>();
            Comparator<Result> order = Comparator.comparingInt((Result x) -> -x.score).thenComparingInt(x -> x.sec);
            for (Result x : db.results)
                if (x.challenge && x.quiz == q.id && (!best.containsKey(x.user) || order.compare(x, best.get(x.user)) < 0)) best.put(x.user, x);
            best.values().stream().sorted(order).limit(ROW).forEach(x -> {
                User p = db.users.get(x.user);
                top.add(obj("a", p.avatar, "u", p.username, "s", String.valueOf(x.score), "d", String.valueOf(x.sec), "me", x.user == u.id ? 1 : 0));
            });
        }
        List<Quiz> sugs = quizzes(x -> x.pub > 0 && x.id != q.id && x.lang == lang && x.tags.stream().anyMatch(q.tags::contains));
        User creator = db.users.get(q.owner);
        return obj("name", q.name, "type", q.type, "edit", owner ? 1 : 0, "vip", u.vip,
                "d", db.downloadable.contains(u.id + ":" + q.id) ? 1 : 0,
                "can_pub", owner ? (q.pub > 0 ? 2 : 1) : 0, "is_pub", q.pub,
                "tags", tagList(q.tags.stream().map(db.tags::get).collect(Collectors.toList())),
                "sugs", rows(sugs), "pracs", pracs, "pscore", pscore,
                "refs", db.refs.values().stream().filter(x -> x.quiz == q.id).map(x -> obj("id", x.id, "val", x.val)).collect(Collectors.toList()),
                "top", top, "cards", cards,
                "cat", "", "cat_id", 0, "creator_id", q.owner, "creator_name", creator.username, "fav", 0);
    }

    private Object search(User u, Req r) {
        String type = String.valueOf(r.s("type"));
        long lang = r.l("lang_id"), tag = r.l("tag_id");
        String name = lower(r.s("name"));
        List<Quiz> found;
        switch (type) {
            case "practiced": found = practiced(u); break;
            case "mylist": found = quizzes(q -> q.owner == u.id); Collections.reverse(found); break;
            case "tag": found = quizzes(q -> q.pub > 0 && q.lang == lang && q.tags.contains(tag)); break;
            case "name":
                found = quizzes(q -> (q.owner == u.id || q.pub > 0 && q.lang == lang) && lower(q.name).contains(name));
                found.sort(Comparator.comparing((Quiz q) -> lower(q.name)));
                break;
            case "popular":
                found = quizzes(q -> q.pub > 0 && q.lang == lang);
                found.sort(Comparator.comparingInt((Quiz q) -> -db.pop(q.id)).thenComparingLong(q -> -q.id));
                break;
            default: throw new Fail(0, "Error! Unknown search type");
        }
        return found.stream().map(q -> obj("pop", db.pop(q.id), "val", db.preview(q), "name", q.name,
                "username", db.users.get(q.owner).username, "quiz_id", q.id, "p", q.pub)).collect(Collectors.toList());
    }
    //endregion

    //region helpers
    /** The quiz named by quiz_id if this user may see it (owner or published), else the invalid-access answer. */
    private Quiz visible(User u, Req r) {
        Quiz q = db.quizzes.get(r.l("quiz_id"));
        if (q == null || q.owner != u.id && q.pub == 0) throw new Fail(-1, INVALID_ACCESS);
        return q;
    }

    private Quiz owned(User u, Req r) {
        Quiz q = visible(u, r);
        if (q.owner != u.id) throw new Fail(0, "Error! Only the creator can change this quiz");
        return q;
    }

    private Card card(Quiz q, Req r) {
        Card c = db.cards.get(r.l("card_id"));
        if (c == null || c.quiz != q.id) throw new Fail(0, "Error! Card not found");
        return c;
    }

    private Choice choice(Card c, Req r) {
        Choice ch = db.choices.get(r.l("choice_id"));
        if (ch == null || ch.card != c.id) throw new Fail(0, "Error! Choice not found");
        return ch;
    }

    private Ref ref(Quiz q, Req r) {
        Ref ref = db.refs.get(r.l("ref_id"));
        if (ref == null || ref.quiz != q.id) throw new Fail(0, "Error! Reference not found");
        return ref;
    }

    private List<Quiz> quizzes(Predicate<Quiz> filter) {
        return db.quizzes.values().stream().filter(filter).collect(Collectors.toList());
    }

    /** Quizzes the user practiced and may still see, last practiced first. */
    private List<Quiz> practiced(User u) {
        List<Quiz> out = new ArrayList<>();
        for (int k = db.results.size() - 1; k >= 0; k--) {
            Result x = db.results.get(k);
            Quiz q = db.quizzes.get(x.quiz);
            if (!x.challenge && x.user == u.id && !out.contains(q) && (q.owner == u.id || q.pub > 0)) out.add(q);
        }
        return out;
    }

    private List<Object> rows(List<Quiz> quizzes) {
        return quizzes.stream().limit(ROW).map(q -> obj("quiz_id", q.id, "name", q.name, "val", db.preview(q))).collect(Collectors.toList());
    }

    private static List<Object> tagList(List<Tag> tags) {
        return tags.stream().map(t -> obj("id", t.id, "name", t.name)).collect(Collectors.toList());
    }

    private List<Object> choiceList(Card c) {
        return db.choicesOf(c.id).stream().map(ch -> obj("choice_id", ch.id, "val", ch.val)).collect(Collectors.toList());
    }

    private static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }
    //endregion
}
