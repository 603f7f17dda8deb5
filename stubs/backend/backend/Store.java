// Small working replacement of the app's PHP backend: the in-memory store (rows, per-user states, uploaded files).
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

class Store {
    static class User { long id, lang = 1; String uid, email, username, token; int avatar = 1, vip, rated; }
    static class Quiz { long id, owner, lang, pubAt; String name; int type, pub; Set<Long> tags = new LinkedHashSet<>(); }
    static class Card { long id, quiz; String q, a, h; }
    static class Choice { long id, card; String val; }
    static class Ref { long id, quiz; String val; }
    static class Tag { long id; String name; }
    static class Result { long user, quiz, at; int score, sec; boolean challenge; }
    static class Message { long id, sender, receiver, epoch; String msg; }
    static class Report { long user, quiz, card; int type; String comment; }

    static final long SYSTEM = 1;
    static final Map<Long, String> LANGUAGES = new LinkedHashMap<>();
    static { LANGUAGES.put(1L, "English"); LANGUAGES.put(2L, "Japanese"); LANGUAGES.put(3L, "Afrikaans"); }

    private long seq = SYSTEM + 1; // one counter for every id and ordering stamp; user 1 is the system account
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> byUid = new HashMap<>();
    final Map<Long, Quiz> quizzes = new LinkedHashMap<>();
    final Map<Long, Card> cards = new LinkedHashMap<>();
    final Map<Long, Choice> choices = new LinkedHashMap<>();
    final Map<Long, Ref> refs = new LinkedHashMap<>();
    final Map<Long, Tag> tags = new LinkedHashMap<>();
    final List<Result> results = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, Integer> active = new HashMap<>();   // "user:card" -> 0/1, absent = 1
    final Set<String> downloadable = new java.util.HashSet<>(); // "user:quiz"
    final Map<String, byte[]> files = new HashMap<>();     // uploads/docs/<name>

    long next() { return seq++; }

    void message(long sender, long receiver, String msg) {
        Message m = new Message();
        m.id = next(); m.sender = sender; m.receiver = receiver; m.msg = msg; m.epoch = System.currentTimeMillis() / 1000;
        messages.add(m);
    }

    List<Card> cardsOf(long quiz) {
        return cards.values().stream().filter(c -> c.quiz == quiz)
                .sorted(Comparator.comparing((Card c) -> c.a.toLowerCase(Locale.ROOT)).thenComparingLong(c -> c.id))
                .collect(Collectors.toList());
    }

    List<Choice> choicesOf(long card) {
        return choices.values().stream().filter(c -> c.card == card).collect(Collectors.toList());
    }

    String preview(Quiz q) {
        List<Card> cs = cardsOf(q.id);
        return cs.isEmpty() ? "" : cs.get(0).a;
    }

    int pop(long quiz) {
        return (int) results.stream().filter(r -> r.quiz == quiz).count();
    }

    /** Decodes the upload and stores it under a new flat name with a lowercase image extension. */
    String saveFile(String base64, String ext) {
        String e = ext == null ? "" : ext.trim().toLowerCase(Locale.ROOT);
        if (!e.startsWith(".")) e = "." + e;
        if (!e.equals(".png") && !e.equals(".jpg") && !e.equals(".jpeg"))
            throw new Backend.Fail(0, "Error! Only png and jpg images are allowed");
        String b = base64 == null ? "" : base64;
        if (b.startsWith("data:") && b.contains(",")) b = b.substring(b.indexOf(',') + 1);
        byte[] bytes;
        try { bytes = Base64.getDecoder().decode(b.replaceAll("\\s", "")); }
        catch (IllegalArgumentException ex) { bytes = new byte[0]; }
        if (bytes.length == 0) throw new Backend.Fail(0, "Error! Invalid image data");
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 20) + e;
        files.put(name, bytes);
        return name;
    }

    /** Removes an uploaded file once no card answer or choice refers to it any more. */
    void dropFile(String name) {
        if (name == null || !files.containsKey(name)) return;
        boolean used = cards.values().stream().anyMatch(c -> name.equals(c.a))
                || choices.values().stream().anyMatch(c -> name.equals(c.val));
        if (!used) files.remove(name);
    }

    void deleteCard(Card c) {
        cards.remove(c.id);
        dropFile(c.a);
        for (Choice ch : choicesOf(c.id)) { choices.remove(ch.id); dropFile(ch.val); }
        active.keySet().removeIf(k -> k.endsWith(":" + c.id));
    }

    void deleteQuiz(Quiz q) {
        for (Card c : cardsOf(q.id)) deleteCard(c);
        quizzes.remove(q.id);
        refs.values().removeIf(r -> r.quiz == q.id);
        results.removeIf(r -> r.quiz == q.id);
        reports.removeIf(r -> r.quiz == q.id);
        downloadable.removeIf(k -> k.endsWith(":" + q.id));
    }
}
